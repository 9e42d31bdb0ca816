/*
 * Abstract data binding base for a photo item: an image view plus an included TwoTextViewsBinding
 * that is registered as a child binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TwoTextViewsBinding includedTextViews;

    protected PhotoItemBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView imageView
        , TwoTextViewsBinding includedTextViews) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.includedTextViews = includedTextViews;
        // Registering the include as contained makes it a child of this binding in the data
        // binding hierarchy.
        setContainedBinding(this.includedTextViews);
    }

}
