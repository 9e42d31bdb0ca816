/*
 * Holds the TextView a subclass passes in, after handing the component, root and local field count
 * to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing a single TextView.
 */
public abstract class ViewHashTagBinding extends ViewDataBinding {
    public final TextView textView;

    protected ViewHashTagBinding(Object obj, View root, int localFieldCount
            , TextView textView
    ) {
        super(obj, root, localFieldCount);

        this.textView = textView;
    }
}
