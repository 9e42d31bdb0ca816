/*
 * Abstract data-binding base for a layout bound to one string value that subclasses receive
 * through setValue.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringBinding extends ViewDataBinding {
    protected String value;

    protected StringBinding(Object obj, View root, int localFieldCount) {
        super(obj, root, localFieldCount);

    }
    public abstract void setValue(String value);
}
