/*
 * Typed binding for the date tabs. It holds the date pager view and the month title, both fixed at
 * construction. Its one layout variable is the date pager component. setComponent is left to the
 * concrete binding, while getComponent returns the viewModel field, which stays null until
 * something assigns it.
 */
package app.client.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_date_tabs: the month title over the date tabs, with the date pager
 * component as its variable (the title shows its month).
 */
public abstract class ComponentDateTabsBinding extends ViewDataBinding {
    @NonNull
    public final biz.i20.campuzcore.ui.widget.recyclerviewtablayout.DatePagerView dateTabs;
    @NonNull
    public final android.widget.TextView monthTitle;

    /**
     * The field behind getComponent; the accessors say component while the field is named
     * viewModel.
     */
    @Bindable
    protected app.client.core.ng.engine.component.datepager.DCDatePagerComponent viewModel;

    protected ComponentDateTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , biz.i20.campuzcore.ui.widget.recyclerviewtablayout.DatePagerView dateTabs
            , android.widget.TextView monthTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTabs = dateTabs;
        this.monthTitle = monthTitle;
    }

    /**
     * Implemented by the concrete binding; the component may be null.
     */
    public abstract void setComponent(@Nullable app.client.core.ng.engine.component.datepager.DCDatePagerComponent component);

    @Nullable
    public app.client.core.ng.engine.component.datepager.DCDatePagerComponent getComponent() {
        return viewModel;
    }

    @NonNull
    public static ComponentDateTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters; attachToRoot decides whether the view is also added
        // to it.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_date_tabs, root, attachToRoot);
    }

    @NonNull
    public static ComponentDateTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the view itself.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_date_tabs, null, false);
    }

    public static ComponentDateTabsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
