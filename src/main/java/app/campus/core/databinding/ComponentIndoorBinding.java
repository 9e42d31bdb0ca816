/*
 * Data binding class for the indoor map layout, holding typed references to its views so callers
 * need no findViewById. The constructor stores the views it is given and links the included
 * snippet binding to this one. The static inflate and bind methods go through DataBindingUtil with
 * the component_indoor layout id, and DataBindingUtil creates the concrete binding subclass for
 * that layout.
 */
package app.campus.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_indoor, the indoor map: the map image, the change-room button and the
 * included place snippet.
 */
public abstract class ComponentIndoorBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton componentIndoorChangeRoom;
    @NonNull
    public final biz.i20.campuzcore.ui.widget.polygonal.PolygonalSubsamplingScaleImageView image;
    @NonNull
    public final android.widget.RelativeLayout overlayLayout;
    @NonNull
    public final app.ui.binding.FrameTextsBinding snippet;

    protected ComponentIndoorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.floatingactionbutton.FloatingActionButton componentIndoorChangeRoom
            , biz.i20.campuzcore.ui.widget.polygonal.PolygonalSubsamplingScaleImageView image
            , android.widget.RelativeLayout overlayLayout
            , app.ui.binding.FrameTextsBinding snippet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentIndoorChangeRoom = componentIndoorChangeRoom;
        this.image = image;
        this.overlayLayout = overlayLayout;
        this.snippet = snippet;
        // Registers the included snippet's binding as contained in this one, so requests to rebind
        // the snippet are routed through this parent binding.
        setContainedBinding(this.snippet);
    }

    @NonNull
    public static ComponentIndoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The attachToRoot flag works as it does for LayoutInflater: when true, the inflated view
        // is added to root.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_indoor, root, attachToRoot);
    }

    @NonNull
    public static ComponentIndoorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no layout params from a container and is not attached
        // anywhere.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_indoor, null, false);
    }

    public static ComponentIndoorBinding bind(@NonNull View view) {
        // If the view already carries a binding, that binding is returned instead of a new one.
        return DataBindingUtil.bind(view);
    }
}
