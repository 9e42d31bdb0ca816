/*
 * Abstract binding for a text-input layout. The edit text and its TextInputLayout reach the
 * constructor, but neither is stored.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {

    protected TextInputBinding(Object bindingComponent, View root, int localFieldCount,
                               TextInputEditText input, TextInputLayout input_container) {
        super(bindingComponent, root, localFieldCount);
    }
}
