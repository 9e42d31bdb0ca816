/*
 * Adds no views or logic of its own. The constructor passes the comments TextView and the likes
 * CheckBox to ChannelFeedItemControlsBinding, in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.databinding.ChannelFeedItemControlsBinding;

/**
 * The binding type that the channel feed item holds for its included controls
 * (layout/channel_feed_item_controls); the views are those of ChannelFeedItemControlsBinding.
 */
public abstract class BaseCommentActionBinding extends ChannelFeedItemControlsBinding {

    protected BaseCommentActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView comments
            , CheckBox likes) {
        super(_bindingComponent, _root, _localFieldCount, comments, likes);
    }
}
