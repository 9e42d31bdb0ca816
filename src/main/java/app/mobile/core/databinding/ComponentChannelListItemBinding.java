/*
 * Abstract data-binding class for a channel list row, exposing the row's views as final fields.
 * The concrete binding comes from DataBindingUtil. The inflate overloads create a new view tree
 * from the layout, while bind attaches to a view that has already been inflated. Callers then use
 * the views directly.
 */
package app.mobile.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_channel_list_item, one channel of a channel list: avatar, title, last
 * message, date, unread counter and the selection check box.
 */
public abstract class ComponentChannelListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView dialogTitle;
    @NonNull
    public final android.widget.TextView lastMessage;
    @NonNull
    public final android.widget.ImageView myAva;
    @NonNull
    public final android.widget.CheckBox selectCb;
    @NonNull
    public final android.widget.TextView unread;

    /**
     * The views arrive already found in the inflated layout; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected ComponentChannelListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView date
            , android.widget.TextView dialogTitle
            , android.widget.TextView lastMessage
            , android.widget.ImageView myAva
            , android.widget.CheckBox selectCb
            , android.widget.TextView unread) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.dialogTitle = dialogTitle;
        this.lastMessage = lastMessage;
        this.myAva = myAva;
        this.selectCb = selectCb;
        this.unread = unread;
    }

    @NonNull
    public static ComponentChannelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_channel_list_item, root, attachToRoot);
    }

    @NonNull
    public static ComponentChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is inflated detached and without parent layout
        // parameters.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_channel_list_item, null, false);
    }

    public static ComponentChannelListItemBinding bind(@NonNull View view) {
        // Meant for a view that was inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
