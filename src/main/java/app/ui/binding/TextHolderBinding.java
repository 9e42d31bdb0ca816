/*
 * Abstract base binding with no view fields; it holds only a protected text variable for
 * subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextHolderBinding extends ViewDataBinding {
    protected String text;
    protected TextHolderBinding(Object _bindingComponent, View _root, int localFieldCount
        ) {
        super(_bindingComponent, _root, localFieldCount);
    }

}
