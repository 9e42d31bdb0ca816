/*
 * Stores the badge, title and address views of a place row as final fields and declares no
 * bindable variables, so callers fill the views directly.
 */
package biz.i20.campuzcore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_place: the program badge, the title and the address of a place.
 */
public abstract class PlaceItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badge;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView address;

    /**
     * title and address are both TextViews, so their order here decides which view each field
     * holds.
     */
    protected PlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView badge, TextView title, TextView address) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.title = title;
        this.address = address;
    }
}
