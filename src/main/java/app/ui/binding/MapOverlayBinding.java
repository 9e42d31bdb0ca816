package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ui.widget.polygonal.PolygonalSubsamplingScaleImageView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Overlay binding over a scalable map image, with a floating button and a nested presenter
 * binding.
 */
public abstract class MapOverlayBinding extends ViewDataBinding {
    // views
    public final FloatingActionButton fab;
    public final PolygonalSubsamplingScaleImageView mapImage;
    public final RelativeLayout overlayLayout;
    public final FrameTextsBinding presenter;

    protected MapOverlayBinding(Object androidxDatabindingComponent, View view, int localFieldCount, FloatingActionButton fab
        , PolygonalSubsamplingScaleImageView mapImage
        , RelativeLayout overlayLayout
        , FrameTextsBinding presenter) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.fab = fab;
        this.mapImage = mapImage;
        this.overlayLayout = overlayLayout;
        this.presenter = presenter;
        // Registering the presenter as contained ties its lifecycle and rebinds to this binding.
        setContainedBinding(this.presenter);
    }

}
