/*
 * Declares the four typed view handles of the code entry layout and the static ways to obtain a
 * binding for it. A subclass locates the views and passes them to the protected constructor, which
 * stores each in a final field. inflate and bind go through DataBindingUtil with this layout's id
 * and return its result as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_input_code, the event code entry: the hint, the code field, the send
 * button and the cancel button.
 */
public abstract class ComponentInputCodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cancel;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final android.widget.TextView inputTextHint;
    @NonNull
    public final android.widget.Button sendCode;

    /**
     * The local field count is passed straight to ViewDataBinding. Each view is stored once, so
     * the handles never change for a given binding.
     */
    protected ComponentInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView cancel
            , android.widget.EditText codeInput
            , android.widget.TextView inputTextHint
            , android.widget.Button sendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.codeInput = codeInput;
        this.inputTextHint = inputTextHint;
        this.sendCode = sendCode;
    }

    @NonNull
    public static ComponentInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the returned binding's
        // root is not added to it.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_input_code, root, attachToRoot);
    }

    @NonNull
    public static ComponentInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the view is inflated detached and without parent layout params.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_input_code, null, false);
    }

    public static ComponentInputCodeBinding bind(@NonNull View view) {
        // The view must already be inflated from this layout. The generic result takes this return
        // type by inference.
        return DataBindingUtil.bind(view);
    }
}
