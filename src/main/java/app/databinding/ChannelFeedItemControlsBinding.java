/*
 * Exposes the two views of the feed item's controls row as final fields and offers two ways to get
 * the binding: inflating the layout anew, or attaching to a view that is already inflated. The
 * class is abstract; DataBindingUtil supplies the concrete instance that matches the layout id, so
 * callers only ever hold this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/channel_feed_item_controls: a post's comments counter and its like check box.
 */
public abstract class ChannelFeedItemControlsBinding extends ViewDataBinding {
    @NonNull
    public final TextView comments;
    @NonNull
    public final CheckBox likes;

    /**
     * Only a subclass calls this, with the views already looked up; _localFieldCount goes on to
     * ViewDataBinding unchanged.
     */
    protected ChannelFeedItemControlsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView comments
            , CheckBox likes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comments = comments;
        this.likes = likes;
    }

    @NonNull
    public static ChannelFeedItemControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.channel_feed_item_controls, root, attachToRoot);
    }

    @NonNull
    public static ChannelFeedItemControlsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against a
        // container, so the caller sets them when it adds the view.
        return DataBindingUtil.inflate(inflater, LayoutIds.channel_feed_item_controls, null, false);
    }

    public static ChannelFeedItemControlsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
