/*
 * Abstract data-binding base exposing a MapView, a constraint root layout and a floating action
 * button, with a GeoMapMiniPart model that subclasses receive through setMapModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.GeoMapMiniPart;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MapBinding2 extends ViewDataBinding {
    /**
     * A Google Maps MapView needs its host's lifecycle calls forwarded to it; this binding only
     * exposes the view.
     */
    public final MapView mapView;
    public final ConstraintLayout rootLayout;
    public final FloatingActionButton fab;
    protected GeoMapMiniPart mapModel;

    protected MapBinding2(Object obj, View root, int localFieldCount
            , MapView mapView
            , ConstraintLayout rootLayout
            , FloatingActionButton fab
    ) {
        super(obj, root, localFieldCount);

        this.mapView = mapView;
        this.rootLayout = rootLayout;
        this.fab = fab;
    }
    public abstract void setMapModel(GeoMapMiniPart mapModel);
}
