/*
 * Holds the registration form's check box, send button and four text input layouts as final
 * fields. The registration model is a bindable field that subclasses fill through setModel and
 * getModel reads. The static inflate helpers go through DataBindingUtil with the contest
 * registration layout id. They return whatever binding DataBindingUtil builds for that layout.
 * bind attaches a binding to a view that is already inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_contest_registration, the contest registration form: full name, phone,
 * e-mail and comment fields, the terms check box and the send button, with the registration as its model.
 */
public abstract class ContestRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox agreement;
    @NonNull
    public final android.widget.Button sendButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout comment;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout email;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fullName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phone;

    /**
     * Named viewModel, but it is set through setModel and read by getModel; it is null until a
     * subclass stores a model.
     */
    @Bindable
    protected app.push.callbacks.ContestRegistration viewModel;

    protected ContestRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox agreement
            , android.widget.Button sendButton
            , com.google.android.material.textfield.TextInputLayout comment
            , com.google.android.material.textfield.TextInputLayout email
            , com.google.android.material.textfield.TextInputLayout fullName
            , com.google.android.material.textfield.TextInputLayout phone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.sendButton = sendButton;
        this.comment = comment;
        this.email = email;
        this.fullName = fullName;
        this.phone = phone;
    }

    public abstract void setModel(@Nullable app.push.callbacks.ContestRegistration model);

    @Nullable
    public app.push.callbacks.ContestRegistration getModel() {
        return viewModel;
    }

    @NonNull
    public static ContestRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout parameters and the inflated view
        // is not added to it.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_contest_registration, root, attachToRoot);
    }

    @NonNull
    public static ContestRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no parent layout parameters and stays
        // detached.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_contest_registration, null, false);
    }

    public static ContestRegistrationBinding bind(@NonNull View view) {
        // If the view carries the binding of another layout, returning it as this type throws
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
