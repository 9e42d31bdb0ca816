/*
 * Abstract base for a binding with an action button and a RecyclerView for one ListItem, which is
 * set through setListItem and kept by subclasses in the protected listItem field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mobile.core.features.stream.ListItem;

public abstract class ListFooterBinding extends ViewDataBinding {

    public final android.widget.Button action;

    public final androidx.recyclerview.widget.RecyclerView list;

    protected ListItem listItem;

    protected ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button action, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.list = list;
    }

    public abstract void setListItem(ListItem listItem);
}
