/*
 * Holds final references to the six views of a company list row, which a subclass finds and passes
 * in through the protected constructor; the base binding is set up before any field is stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_company_list_item, one company of a list: logo, name, info,
 * website line, program badge and the favourite button.
 */
public abstract class CompanyListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView badge;
    /**
     * Declared as a plain View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final android.view.View favoriteBtn;
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView website;

    /**
     * The three TextViews and the two ImageViews share types, so passing them in a swapped order
     * would compile yet store the wrong views.
     */
    protected CompanyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView badge
            , android.view.View favoriteBtn
            , android.widget.TextView info
            , android.widget.ImageView logo
            , android.widget.TextView name
            , android.widget.TextView website) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.favoriteBtn = favoriteBtn;
        this.info = info;
        this.logo = logo;
        this.name = name;
        this.website = website;
    }
}
