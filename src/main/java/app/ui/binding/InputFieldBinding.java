/*
 * An abstract base for a text input with an error TextView that holds value and hint strings,
 * which subclasses set through setValue and setHint.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {
    // views
    public final EditText editText;
    public final TextView errorText;
    /**
     * Null until setValue is called; hint likewise stays null until setHint is called.
     */
    protected String value;

    protected String hint;

    protected InputFieldBinding(Object androidxDatabindingComponent, View view, int localFieldCount, EditText editText
        , TextView errorText) {
        super(androidxDatabindingComponent, view, localFieldCount);
        this.editText = editText;
        this.errorText = errorText;
    }

    public abstract void setValue(String value);
    public abstract void setHint(String hint);
}
