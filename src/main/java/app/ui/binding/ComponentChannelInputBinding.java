/*
 * Holds the channel input layout's views as public fields that code reads and changes directly. It
 * declares no variable and no inflate or bind helper. A concrete subclass maps the views and
 * passes them to the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_channel_input, the message input of a channel: the text field,
 * its action and add-image buttons, the attachments frame and the row shown while a message is edited.
 */
public abstract class ComponentChannelInputBinding extends ViewDataBinding {
    /**
     * Every field is final and annotated non-null, fixed once at construction.
     */
    @NonNull
    public final android.widget.ImageView action;
    @NonNull
    public final android.widget.ImageView addImage;
    @NonNull
    public final android.view.View attachmentDivider;
    @NonNull
    public final android.widget.FrameLayout attachments;
    @NonNull
    public final android.view.View blueLine;
    @NonNull
    public final android.widget.ImageView cancel;
    @NonNull
    public final android.widget.TextView editLabel;
    @NonNull
    public final android.widget.TextView editSelection;
    @NonNull
    public final android.widget.EditText input;
    @NonNull
    public final android.view.View inputSubstrate;
    @NonNull
    public final android.view.View topDivider;

    /**
     * Several parameters share a type: ImageView three times, View four times and TextView twice.
     * Only the argument order decides which field gets which view, so a swap compiles but wires
     * the wrong view.
     */
    protected ComponentChannelInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView action
            , android.widget.ImageView addImage
            , android.view.View attachmentDivider
            , android.widget.FrameLayout attachments
            , android.view.View blueLine
            , android.widget.ImageView cancel
            , android.widget.TextView editLabel
            , android.widget.TextView editSelection
            , android.widget.EditText input
            , android.view.View inputSubstrate
            , android.view.View topDivider) {
        // The local field count is passed through unchanged; this class registers no observable
        // itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.addImage = addImage;
        this.attachmentDivider = attachmentDivider;
        this.attachments = attachments;
        this.blueLine = blueLine;
        this.cancel = cancel;
        this.editLabel = editLabel;
        this.editSelection = editSelection;
        this.input = input;
        this.inputSubstrate = inputSubstrate;
        this.topDivider = topDivider;
    }
}
