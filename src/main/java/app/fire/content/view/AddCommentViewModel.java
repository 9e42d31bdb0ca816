/*
 * Interface read by the add-comment input binding: the binding reads the comment text, the
 * recording flag and the length limit from it, and calls onRecordClick when the record button is
 * pressed.
 */
package app.fire.content.view;

import androidx.databinding.ObservableBoolean;

import observable.ParcelableString;

/**
 * What the add-comment input (AddCommentBinding) binds: the comment text, whether audio is being
 * recorded, the maximum comment length and the record button's action. The comment delegate of the
 * act and broadcast screens is one.
 */
public interface AddCommentViewModel {
    ParcelableString getComment();

    ObservableBoolean getRecording();

    int getAudioLength();

    void onRecordClick();
}
