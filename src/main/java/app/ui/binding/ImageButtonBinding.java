/*
 * Abstract data binding base that exposes a single image button as a public final field and
 * declares no binding variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {
    public final ImageButton imageButton;

    protected ImageButtonBinding(Object bindingComponent, View root, int localFieldCount,
        ImageButton imageButton) {
        super(bindingComponent, root, localFieldCount);
        this.imageButton = imageButton;
    }

}
