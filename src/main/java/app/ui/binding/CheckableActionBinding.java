package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentAuthNgOstrovBinding and its implementation
 * (layout/component_auth_ng_ostrov); the views are those of ComponentAuthNgOstrovBinding.
 */
public abstract class CheckableActionBinding extends app.databinding.ComponentAuthNgOstrovBinding {

    protected CheckableActionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView contactAdmin
            , android.widget.Button actionButton
            , android.widget.CheckBox policy
            , android.widget.TextView registrationSubtitle) {
        super(_bindingComponent, _root, _localFieldCount, contactAdmin, actionButton, policy, registrationSubtitle);
    }
}
