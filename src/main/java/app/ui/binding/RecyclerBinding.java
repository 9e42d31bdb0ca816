/*
 * Abstract base for a binding that exposes one RecyclerView and takes a UserInfoDialogFragment as
 * its listItems variable, which subclasses store in the protected field through setListItems.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.access.UserInfoDialogFragment;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView list;

    protected biz.i20.campuzcore.ng.engine.component.access.UserInfoDialogFragment listItems;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setListItems(UserInfoDialogFragment listItems);
}
