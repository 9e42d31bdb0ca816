/*
 * Typed binding for one asset slide, holding the slide's image view. Its static helpers either
 * inflate the layout, with or without a parent, or attach a binding to a view that already exists,
 * all through DataBindingUtil.
 */
package app.client.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_asset_slide: one slide image of a place structure's asset slider.
 */
public abstract class AssetSlideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    protected AssetSlideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static AssetSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters; attachToRoot decides whether the inflated view is
        // also added to root.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_asset_slide, root, attachToRoot);
    }

    @NonNull
    public static AssetSlideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view comes back detached, and the caller must add it to a parent
        // itself.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_asset_slide, null, false);
    }

    public static AssetSlideBinding bind(@NonNull View view) {
        // Expects the root view of this layout; the result is cast to this binding type.
        return DataBindingUtil.bind(view);
    }
}
