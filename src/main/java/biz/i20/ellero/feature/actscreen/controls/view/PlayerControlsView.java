/*
 * Calls the act screen makes on its player controls: the audio comment's recording state and
 * length, the selected emoji, the comment edit dialog and the video provider.
 */
package biz.i20.ellero.feature.actscreen.controls.view;

import app.network.response2.ActMeta;
import biz.i20.ellero.feature.actscreen.components.actcomment.AudioCommentRecordView.CommentRecordState;
import biz.i20.ellero.model.EmojiData;
import label.model.UserLabelInfo;

/**
 * The comment and emoji controls under an act's player.
 */
public interface PlayerControlsView {
    void setCommentRecordState(CommentRecordState state);

    void setEmojiStateSelected(EmojiData emoji);

    void showEditCommentDialog(UserLabelInfo editInfo);

    void setVideoProvider(ActMeta.VideoProvider videoProvider);

    void setCurrentRecordLength(int length);
}
