/*
 * Typed data binding for the ad container layout: the frame and the ad image are final fields, so
 * callers reach them without lookups by id. Both inflate overloads use the same layout id, and
 * bind wraps a view already inflated from that layout instead of creating one.
 */
package app.platform.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/container_ad, a screen wrapped with an advertisement: the frame the screen goes into
 * and the ad image.
 */
public abstract class ContainerAdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final android.widget.ImageView imageView;

    protected ContainerAdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout frame
            , android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.imageView = imageView;
    }

    @NonNull
    public static ContainerAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.container_ad, root, attachToRoot);
    }

    @NonNull
    public static ContainerAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the returned root to a
        // container itself.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.container_ad, null, false);
    }

    public static ContainerAdBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
