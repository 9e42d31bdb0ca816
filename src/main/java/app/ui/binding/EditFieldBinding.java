/*
 * Abstract data-binding base exposing an edit text and an error text view, with protected hint,
 * maximum-length and text values kept for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditFieldBinding extends ViewDataBinding {
    public final EditText editText;
    public final TextView errorText;
    protected String hint;
    /**
     * A boxed Integer, so it may hold null, which a primitive int could not.
     */
    protected Integer maxLength;
    protected String text;

    protected EditFieldBinding(Object obj, View root, int localFieldCount
            , EditText editText
            , TextView errorText
    ) {
        super(obj, root, localFieldCount); this.editText = editText;
        this.errorText = errorText;
    }
}
