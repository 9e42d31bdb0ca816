/*
 * Base binding for a catalog entry row. It holds the logo image, the title, the comment and the
 * favourite check box, all assigned once in the constructor. It declares no variables and no
 * inflate helpers of its own.
 */
package app.client.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_catalog_component: logo, title and comment of a catalog entry with its
 * favourite check box.
 */
public abstract class ItemCatalogComponentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView comment;
    @NonNull
    public final CheckBox favoriteBtn;

    /**
     * Every view is required and non-null; the order is image, title, comment, then favourite
     * check box.
     */
    protected ItemCatalogComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title, TextView comment, CheckBox favoriteBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.comment = comment;
        this.favoriteBtn = favoriteBtn;
    }
}
