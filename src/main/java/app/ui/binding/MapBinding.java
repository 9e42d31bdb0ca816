package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.component.place.cluster.GeoMapComponent;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Map screen binding combining a MapView, zoom and locate buttons, and three nested bindings for
 * the toolbar, sheet and header.
 */
public abstract class MapBinding extends ViewDataBinding {
    // views
    public final CheckBoxesBinding toolbar;
    public final MapView mapView;
    public final FloatingActionButton locateButton;
    public final PlaceSnippetBinding sheet;
    public final ComposeFormBinding header;
    public final FloatingActionButton zoomIn;
    public final FloatingActionButton zoomOut;

    protected GeoMapComponent viewModel;

    protected MapBinding(Object androidxDatabindingComponent, View view, int localFieldCount, CheckBoxesBinding toolbar
        , MapView mapView
        , FloatingActionButton locateButton
        , PlaceSnippetBinding sheet
        , ComposeFormBinding header
        , FloatingActionButton zoomIn
        , FloatingActionButton zoomOut) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.toolbar = toolbar;
        // Each nested binding is registered as contained right after assignment so it shares this
        // binding's lifecycle owner and rebinding.
        setContainedBinding(this.toolbar);
        this.mapView = mapView;
        this.locateButton = locateButton;
        this.sheet = sheet;
        setContainedBinding(this.sheet);
        this.header = header;
        setContainedBinding(this.header);
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
    }

    /**
     * The map state is stored in viewModel by the subclass implementation.
     */
    public abstract void setMapState(GeoMapComponent viewModel);
}
