/*
 * Abstract data binding with no view fields. It holds a bindable view-mode list entry that a
 * subclass sets through setModel, which accepts null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.filter.viewmode.list.ViewmodeListEntry;

public abstract class StatusBinding extends ViewDataBinding {

    @Bindable
    protected ViewmodeListEntry model;

    protected StatusBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable ViewmodeListEntry model);

}
