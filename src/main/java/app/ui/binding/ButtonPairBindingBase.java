/*
 * Holds the cancel and confirm buttons and the text view of the unregister dialog, plus a bindable
 * handler reference. Subclasses implement setHandler to store an UnregisterDialogFragment or null.
 * getHandler returns whatever was last stored, which is null until the first call.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_contest_unregister_dialog: the question text and the cancel
 * and confirm buttons, whose clicks go to the dialog fragment set as the handler.
 */
public abstract class ButtonPairBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.Button confirmButton;

    @Bindable
    protected app.contest.entity.UnregisterDialogFragment mHandler;

    protected ButtonPairBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button cancelButton
            , android.widget.TextView text
            , android.widget.Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.text = text;
        this.confirmButton = confirmButton;
    }

    /**
     * Passing null is allowed by the signature.
     */
    public abstract void setHandler(@Nullable app.contest.entity.UnregisterDialogFragment handler);

    @Nullable
    public app.contest.entity.UnregisterDialogFragment getHandler() {
        return mHandler;
    }
}
