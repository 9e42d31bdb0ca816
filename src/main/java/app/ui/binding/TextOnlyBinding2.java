/*
 * Abstract base binding exposing a single label text view, assigned once in the constructor, with
 * no binding variables declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding2 extends ViewDataBinding {
    public final TextView label;
    protected TextOnlyBinding2(Object _bindingComponent, View _root, int localFieldCount
        , TextView label) {
        super(_bindingComponent, _root, localFieldCount);
        this.label = label;
    }
}
