/*
 * Adds no views, variables or behaviour: the constructor only forwards the component, root and
 * local field count to ComponentCurrentEventsListNoDataBinding.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentCurrentEventsListNoDataBinding and its implementation
 * (layout/component_current_events_list_no_data).
 */
public abstract class FrameBaseBinding extends biz.i20.campuzcore.databinding.ComponentCurrentEventsListNoDataBinding {

    protected FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
