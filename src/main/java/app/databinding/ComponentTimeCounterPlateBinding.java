/*
 * Abstract binding for one plate of a time counter, holding its amount text, head icon, divider
 * and unit text as final fields. Every static factory goes through DataBindingUtil with this
 * layout's id, and DataBindingUtil builds the concrete subclass. Callers reach the views only
 * through the binding they get back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_time_counter_plate, one plate of a time counter: the amount and its time
 * unit.
 */
public abstract class ComponentTimeCounterPlateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView amount;
    @NonNull
    public final android.widget.ImageView headIcon;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView timeUnit;

    protected ComponentTimeCounterPlateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView amount
            , android.widget.ImageView headIcon
            , android.view.View divider
            , android.widget.TextView timeUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.headIcon = headIcon;
        this.divider = divider;
        this.timeUnit = timeUnit;
    }

    /**
     * When attachToRoot is true the inflated view is added to root. Root may be null, and then no
     * parent supplies layout params for the new view.
     */
    @NonNull
    public static ComponentTimeCounterPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_time_counter_plate, root, attachToRoot);
    }

    @NonNull
    public static ComponentTimeCounterPlateBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_time_counter_plate, null, false);
    }

    /**
     * Wraps a view already inflated from this layout. If the view already has a binding,
     * DataBindingUtil returns that binding instead of making a new one.
     */
    public static ComponentTimeCounterPlateBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
