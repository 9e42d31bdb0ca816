/*
 * Abstract binding for the expanding search bar. It holds the icon, the floating action button,
 * the card container and the text input, plus an ExpandingSearchVm variable. The concrete subclass
 * decides how the model drives the views. Here the model is stored and read back, and the static
 * methods inflate or bind this layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/expanding_search_view, the search bar that expands over a screen: the search
 * container with its input, the search button and the close icon, driven by an ExpandingSearchVm.
 */
public abstract class ExpandingSearchViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton actionButton;
    @NonNull
    public final androidx.cardview.widget.CardView searchContainer;
    @NonNull
    public final android.widget.EditText searchInput;

    /**
     * Written by the concrete setVm and read by getVm. It stays null until a model is set.
     */
    @Bindable
    protected app.component.place.cluster.ExpandingSearchVm mVm;

    protected ExpandingSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView
            , com.google.android.material.floatingactionbutton.FloatingActionButton actionButton
            , androidx.cardview.widget.CardView searchContainer
            , android.widget.EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
    }

    /**
     * The concrete subclass stores the model in mVm and decides what it updates. Null is allowed.
     */
    public abstract void setVm(@Nullable app.component.place.cluster.ExpandingSearchVm vm);

    @Nullable
    public app.component.place.cluster.ExpandingSearchVm getVm() {
        return mVm;
    }

    /**
     * When root is null the view gets no layout params from a parent, and attachToRoot has no
     * effect.
     */
    @NonNull
    public static ExpandingSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.expanding_search_view, root, attachToRoot);
    }

    /**
     * Inflates with no parent and does not attach, so the caller places the returned root view.
     */
    @NonNull
    public static ExpandingSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.expanding_search_view, null, false);
    }

    /**
     * Reuses the binding already attached to the view if there is one.
     */
    public static ExpandingSearchViewBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
