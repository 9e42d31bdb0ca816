/*
 * Data binding base for a check box paired with a text input and its layout, bound to a
 * SpecialChoicePart model. The model is held in a protected field, and setModel is left for
 * subclasses to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.poll.view.parts.choice.SpecialChoicePart;

public abstract class CheckBoxFieldBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;

    /**
     * Bound variable kept for the implementing subclass; this class itself never reads it.
     */
    protected SpecialChoicePart model;

    protected CheckBoxFieldBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, TextInputEditText input, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.input = input;
        this.inputLayout = inputLayout;
    }

    public abstract void setModel(SpecialChoicePart specialChoicePart);
}
