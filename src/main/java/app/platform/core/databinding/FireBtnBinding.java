/*
 * Typed data binding for the fire button layout, exposing the floating action button as a final
 * field set once by the constructor. Inflation goes through DataBindingUtil with this layout's id,
 * either into a given parent or, in the short overload, with none.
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
 * Binding of layout/fire_btn, the fire button over a screen: the floating button in its coordinator.
 */
public abstract class FireBtnBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fireBtn;

    protected FireBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.floatingactionbutton.FloatingActionButton fireBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fireBtn = fireBtn;
    }

    @NonNull
    public static FireBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.fire_btn, root, attachToRoot);
    }

    @NonNull
    public static FireBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.fire_btn, null, false);
    }

    /**
     * Binds a view that was already inflated from this layout rather than inflating a new one.
     */
    public static FireBtnBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
