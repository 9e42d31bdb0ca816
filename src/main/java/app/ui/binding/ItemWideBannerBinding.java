/*
 * Holds the single image view of a layout for subclasses, which pass it in along with the binding
 * component, root and observed-field count that ViewDataBinding needs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout holding only an image.
 */
public abstract class ItemWideBannerBinding extends ViewDataBinding {
    public final ImageView image;

    protected ItemWideBannerBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

}
