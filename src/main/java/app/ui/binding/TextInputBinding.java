/*
 * Abstract data binding for a material text input: the edit text and its surrounding input layout.
 * It is driven by an input layout part that a subclass binds through setState.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.input.InputLayoutPart;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {

    @Bindable
    protected InputLayoutPart part;

    @NonNull
    public final TextInputEditText editText;

    @NonNull
    public final TextInputLayout inputLayout;

    protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputEditText editText, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.editText = editText;

        this.inputLayout = inputLayout;
    }

    /**
     * Takes the same type as the bindable part field and may receive null, so an implementation
     * must handle a missing part.
     */
    public abstract void setState(@Nullable InputLayoutPart state);
}
