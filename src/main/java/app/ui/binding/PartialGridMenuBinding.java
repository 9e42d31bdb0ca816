/*
 * Abstract base that holds the grid layout of program menu options and a bindable menu part field;
 * subclasses supply setComponent, which stores the part and schedules a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.ProgramGridMenuPart;
import androidx.gridlayout.widget.GridLayout;

/**
 * Base binding of partial_grid_menu: the layout that holds the program menu items.
 */
public abstract class PartialGridMenuBinding extends ViewDataBinding {
    @NonNull
    public final GridLayout options;

    @Bindable
    protected ProgramGridMenuPart mComponent;

    protected PartialGridMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, GridLayout options) {
        super(_bindingComponent, _root, _localFieldCount);
        this.options = options;
    }

    public abstract void setComponent(@Nullable ProgramGridMenuPart component);
}
