/*
 * Adds no views or variables to ItemHeaderBinding. It only gives the menu row layout its own
 * binding type and forwards the seven views to the superclass constructor unchanged.
 */
package app.databinding;

import android.view.View;

/**
 * The binding type of layout/component_menu_list_item that MenuViewHolder reads; the views are those of
 * ItemHeaderBinding.
 */
public abstract class ComponentMenuListItemBinding extends app.ui.binding.ItemHeaderBinding {

    protected ComponentMenuListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView iconView
            , android.widget.TextView titleView
            , android.widget.ImageView arrowView
            , android.widget.Space leftSpace
            , android.view.View divider
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , biz.i20.campuzcore.ui.widget.TightTextView bodyText) {
        // The arguments go through in the same order, so a subclass must match ItemHeaderBinding's
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount, iconView, titleView, arrowView, leftSpace, divider, rootLayout, bodyText);
    }
}
