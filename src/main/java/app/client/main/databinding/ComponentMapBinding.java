/*
 * Typed binding for the geo map. It holds the map view, the locate button and the zoom buttons,
 * plus three included bindings: the filter panel, the place snippet and the search bar. Its
 * variable is the geo map component, set through setMapState and read back through getMapState,
 * which returns the viewModel field. The static helpers inflate the layout or bind an existing
 * view through DataBindingUtil.
 */
package app.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_map, the geo map: the map view with its locate and zoom buttons, the
 * included filter panel, search bar and place snippet, with the geo map component as its state.
 */
public abstract class ComponentMapBinding extends ViewDataBinding {
    @NonNull
    public final app.ui.binding.CheckBoxesBinding filterPanel;
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton locateButton;
    @NonNull
    public final app.ui.binding.PlaceSnippetBinding placeSnippet;
    @NonNull
    public final app.ui.binding.ComposeFormBinding searchBar;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton zoomIn;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton zoomOut;

    /**
     * The field behind getMapState; the accessors say map state while the field is named
     * viewModel.
     */
    @Bindable
    protected app.component.place.cluster.GeoMapComponent viewModel;

    protected ComponentMapBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.ui.binding.CheckBoxesBinding filterPanel
            , com.google.android.gms.maps.MapView mapView
            , com.google.android.material.floatingactionbutton.FloatingActionButton locateButton
            , app.ui.binding.PlaceSnippetBinding placeSnippet
            , app.ui.binding.ComposeFormBinding searchBar
            , com.google.android.material.floatingactionbutton.FloatingActionButton zoomIn
            , com.google.android.material.floatingactionbutton.FloatingActionButton zoomOut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterPanel = filterPanel;
        // Registers the included binding as part of this one, so it takes part in this binding's
        // updates; the map view and buttons are plain views and need no such call.
        setContainedBinding(this.filterPanel);
        this.mapView = mapView;
        this.locateButton = locateButton;
        this.placeSnippet = placeSnippet;
        // The place snippet is an included binding, registered like the filter panel.
        setContainedBinding(this.placeSnippet);
        this.searchBar = searchBar;
        // The search bar is an included binding as well.
        setContainedBinding(this.searchBar);
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
    }

    /**
     * Implemented by the concrete binding; a null component is accepted.
     */
    public abstract void setMapState(@Nullable app.component.place.cluster.GeoMapComponent mapState);

    @Nullable
    public app.component.place.cluster.GeoMapComponent getMapState() {
        return viewModel;
    }

    @NonNull
    public static ComponentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters; attachToRoot decides whether the view is added to
        // it.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_map, root, attachToRoot);
    }

    @NonNull
    public static ComponentMapBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is returned without a parent, so the caller must attach it.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_map, null, false);
    }

    public static ComponentMapBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
