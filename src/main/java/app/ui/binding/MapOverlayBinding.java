/*
 * A thin abstract subclass whose constructor only forwards the change-room button, the polygonal
 * image view, the overlay layout and the snippet binding to ComponentIndoorBinding, adding no
 * fields or setters.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentIndoorBinding and its implementation (layout/component_indoor);
 * the views are those of ComponentIndoorBinding.
 */
public abstract class MapOverlayBinding extends app.campus.core.databinding.ComponentIndoorBinding {

    protected MapOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.floatingactionbutton.FloatingActionButton componentIndoorChangeRoom
            , biz.i20.campuzcore.ui.widget.polygonal.PolygonalSubsamplingScaleImageView image
            , android.widget.RelativeLayout overlayLayout
            , app.ui.binding.FrameTextsBinding snippet) {
        // The arguments are passed in the same order they arrive, which must match the parent
        // constructor.
        super(_bindingComponent, _root, _localFieldCount, componentIndoorChangeRoom, image, overlayLayout, snippet);
    }
}
