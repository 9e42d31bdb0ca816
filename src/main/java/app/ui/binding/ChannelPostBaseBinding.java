/*
 * Holds final references to the five views of one channel post row so code can reach them without
 * view lookups; a subclass supplies the views through the protected constructor, which stores each
 * right after the base binding is set up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/channel_text_partial: a channel post's text, time, comments
 * counter, favorite check box and the container of its list item row.
 */
public abstract class ChannelPostBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView comments;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CheckBox favorite;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView messageTime;

    protected ChannelPostBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView comments
            , FrameLayout container
            , CheckBox favorite
            , TextView messageText
            , TextView messageTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comments = comments;
        this.container = container;
        this.favorite = favorite;
        this.messageText = messageText;
        this.messageTime = messageTime;
    }
}
