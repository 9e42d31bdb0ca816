/*
 * Passes the six views straight to the parent constructor in the same order (date, dialog title,
 * last message, avatar, select check box, unread text), so a concrete binding can be typed as
 * DetailRowBinding while using the parent's fields.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentChannelListItemBinding and its implementation
 * (layout/component_channel_list_item); the views are those of ComponentChannelListItemBinding.
 */
public abstract class DetailRowBinding extends app.mobile.core.databinding.ComponentChannelListItemBinding {

    protected DetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView date
            , android.widget.TextView dialogTitle
            , android.widget.TextView lastMessage
            , android.widget.ImageView myAva
            , android.widget.CheckBox selectCb
            , android.widget.TextView unread) {
        super(_bindingComponent, _root, _localFieldCount, date, dialogTitle, lastMessage, myAva, selectCb, unread);
    }
}
