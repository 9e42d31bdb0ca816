/*
 * A thin abstract subclass that adds nothing but a constructor forwarding the component, the root,
 * the field count and seven views unchanged to ComponentMapBinding.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentMapBinding and its implementation (layout/component_map); the views
 * are those of ComponentMapBinding.
 */
public abstract class MapBinding extends app.client.main.databinding.ComponentMapBinding {

    protected MapBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.ui.binding.CheckBoxesBinding filterPanel
            , com.google.android.gms.maps.MapView mapView
            , com.google.android.material.floatingactionbutton.FloatingActionButton locateButton
            , app.ui.binding.PlaceSnippetBinding placeSnippet
            , app.ui.binding.ComposeFormBinding searchBar
            , com.google.android.material.floatingactionbutton.FloatingActionButton zoomIn
            , com.google.android.material.floatingactionbutton.FloatingActionButton zoomOut) {
        // The arguments go through in the parent's order: filter panel, map view, locate button,
        // place snippet, search bar, zoom in, zoom out. The locate and two zoom buttons share a
        // type, so reordering them would compile but swap the buttons.
        super(_bindingComponent, _root, _localFieldCount, filterPanel, mapView, locateButton, placeSnippet, searchBar, zoomIn, zoomOut);
    }
}
