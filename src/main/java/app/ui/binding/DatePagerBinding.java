package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentDateTabsBinding and its implementation (layout/component_date_tabs);
 * the views are those of ComponentDateTabsBinding.
 */
public abstract class DatePagerBinding extends app.client.core.databinding.ComponentDateTabsBinding {

    protected DatePagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , biz.i20.campuzcore.ui.widget.recyclerviewtablayout.DatePagerView dateTabs
            , android.widget.TextView monthTitle) {
        super(_bindingComponent, _root, _localFieldCount, dateTabs, monthTitle);
    }
}
