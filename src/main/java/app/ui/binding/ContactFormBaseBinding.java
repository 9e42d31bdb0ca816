/*
 * Passes the six form views straight to ContestRegistrationBinding, unchanged and in the same
 * order, and adds no fields or behaviour. Anything typed as this class therefore has that base's
 * views and its model accessors.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding type between ContestRegistrationBinding and its implementation
 * (layout/component_contest_registration); the views are those of ContestRegistrationBinding.
 */
public abstract class ContactFormBaseBinding extends ContestRegistrationBinding {

    protected ContactFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox agreement
            , android.widget.Button sendButton
            , com.google.android.material.textfield.TextInputLayout comment
            , com.google.android.material.textfield.TextInputLayout email
            , com.google.android.material.textfield.TextInputLayout fullName
            , com.google.android.material.textfield.TextInputLayout phone) {
        // Argument order must match the base constructor: check box, button, then the comment,
        // email, full name and phone fields.
        super(_bindingComponent, _root, _localFieldCount, agreement, sendButton, comment, email, fullName, phone);
    }
}
