package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout holding only an image.
 */
public abstract class ImageOnlyBinding3 extends ViewDataBinding {
    public final ImageView imageView;

    protected ImageOnlyBinding3(Object bindingComponent, View root, int localFieldCount,
        ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

}
