package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentFilterBinding and its implementation (layout/component_filter);
 * the views are those of ComponentFilterBinding.
 */
public abstract class ActionListBinding extends biz.i20.campuzcore.databinding.ComponentFilterBinding {

    protected ActionListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button confirmButton
            , android.widget.Button cancelButton
            , android.view.View componentFilterLine
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount, confirmButton, cancelButton, componentFilterLine, rootLayout, list);
    }
}
