/*
 * Binds the filter sheet: confirm and cancel buttons, a separator line, the root constraint layout
 * and the list. inflate or bind returns a concrete subclass that holds these five views. The
 * filter component is set through setItem and stored in mViewModel, which getItem returns.
 */
package biz.i20.campuzcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_filter, the filter sheet: the list of filters with the confirm and cancel
 * buttons, with the filter component as its item.
 */
public abstract class ComponentFilterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.view.View componentFilterLine;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A RecyclerView with no adapter set here; it shows nothing until other code gives it one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    /**
     * Written by setItem and read by getItem, so the variable is called item outside the class; it
     * is null until set.
     */
    @Bindable
    protected app.filter.FilterComponent mViewModel;

    protected ComponentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button confirmButton
            , android.widget.Button cancelButton
            , android.view.View componentFilterLine
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.recyclerview.widget.RecyclerView list) {
        // No included layouts, so nothing is registered as contained.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.componentFilterLine = componentFilterLine;
        this.rootLayout = rootLayout;
        this.list = list;
    }

    /**
     * Abstract: the concrete subclass stores the value into mViewModel and refreshes the layout.
     */
    public abstract void setItem(@Nullable app.filter.FilterComponent item);

    @Nullable
    public app.filter.FilterComponent getItem() {
        return mViewModel;
    }

    @NonNull
    public static ComponentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_filter, root, attachToRoot);
    }

    @NonNull
    public static ComponentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must add the root view.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_filter, null, false);
    }

    public static ComponentFilterBinding bind(@NonNull View view) {
        // The result is cast at the return, so a view from another binding layout throws
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
