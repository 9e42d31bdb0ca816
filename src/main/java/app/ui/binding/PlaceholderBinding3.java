/*
 * Abstract data binding base whose constructor accepts an include root, an image view and a text
 * view but stores none of them, so only the root view reaches ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding3 extends ViewDataBinding {

    protected PlaceholderBinding3(Object bindingComponent, View root, int localFieldCount,
        View includeRoot
        , ImageView imageView
        , TextView textView) {
        super(bindingComponent, root, localFieldCount);
    }

}
