package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout holding only an image.
 */
public abstract class ImageOnlyBinding3 extends ViewDataBinding {
    public final ImageView image;

    protected ImageOnlyBinding3(Object bindingComponent, View root, int localFieldCount,
        ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

}
