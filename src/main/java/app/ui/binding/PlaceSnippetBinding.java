/*
 * Declares the views of the place snippet layout and its presenter variable, leaving mapping and
 * binding logic to a subclass. A concrete binding passes every looked-up view into the protected
 * constructor, which stores each in a public final field for direct access. The subclass also
 * implements setSnippet. getSnippet returns whatever mSnippet holds, so it stays null until the
 * subclass assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_map_place_snippet, the place card over the geo map: title,
 * address, description, phone lines, opening hours and events, with the snippet presenter as its
 * variable (a click on the substrate opens the place).
 */
public abstract class PlaceSnippetBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View substrate;
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView addressIcon;
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout phones;
    @NonNull
    public final android.widget.ImageView scheduleIcon;
    @NonNull
    public final android.widget.TextView schedule;
    @NonNull
    public final android.widget.TextView events;

    @Bindable
    protected app.geomap.snippet.PlaceSnippetPresenter mSnippet;

    protected PlaceSnippetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View substrate
            , android.widget.ImageView arrow
            , android.widget.TextView title
            , android.widget.ImageView addressIcon
            , android.widget.TextView address
            , android.widget.TextView description
            , android.view.View divider
            , android.widget.LinearLayout phones
            , android.widget.ImageView scheduleIcon
            , android.widget.TextView schedule
            , android.widget.TextView events) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.substrate = substrate;
        this.arrow = arrow;
        this.title = title;
        this.addressIcon = addressIcon;
        this.address = address;
        this.description = description;
        this.divider = divider;
        this.phones = phones;
        this.scheduleIcon = scheduleIcon;
        this.schedule = schedule;
        this.events = events;
    }

    /**
     * Abstract here; the subclass decides how the presenter is stored and when the views are
     * updated.
     */
    public abstract void setSnippet(@Nullable app.geomap.snippet.PlaceSnippetPresenter snippet);

    @Nullable
    public app.geomap.snippet.PlaceSnippetPresenter getSnippet() {
        return mSnippet;
    }
}
