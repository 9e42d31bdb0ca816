/*
 * Abstract binding type for a layout with inner content, an options container, a view pager, a
 * Toolbar and tabs; it adds no members of its own.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentGroupEntityBinding and its implementation (layout/component_group_entity);
 * the views are those of ComponentGroupEntityBinding.
 */
public abstract class TabbedPagerBinding extends biz.i20.campuzcore.databinding.ComponentGroupEntityBinding {

    /**
     * Hands the five views straight to ComponentGroupEntityBinding in the same order, so a
     * concrete subclass must supply them in that order.
     */
    protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout innerContent
            , android.widget.FrameLayout optionsContainer
            , androidx.viewpager.widget.ViewPager pager
            , androidx.appcompat.widget.Toolbar pinner
            , com.google.android.material.tabs.TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount, innerContent, optionsContainer, pager, pinner, tabs);
    }
}
