package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentEventWorkshopPlaceItemBinding and its implementation
 * (layout/component_event_workshop_place_item); the views are those of that class.
 */
public abstract class ImageTextBinding3 extends biz.i20.campuzcore.databinding.ComponentEventWorkshopPlaceItemBinding {

    protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView remove
            , android.widget.ImageView icon
            , android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount, remove, icon, name);
    }
}
