/*
 * Reuses EventDetailsBinding unchanged for the wide-screen variant, and its only constructor
 * forwards the binding component and root view to the base.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the sw600dp variant of component_event_list_item (tag
 * "layout-sw600dp/component_event_list_item_0"): the same views and item as the default one.
 */
public class ComponentEventListItemSw600dpBinding extends EventDetailsBinding {
    public ComponentEventListItemSw600dpBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
    }
}
