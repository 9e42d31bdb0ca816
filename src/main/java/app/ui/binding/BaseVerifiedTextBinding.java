/*
 * Carries one bindable boolean, verified, which starts false. Subclasses must implement
 * setVerified to accept a new value. No views are exposed here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of user_verified_badge: the badge shown for a verified user.
 */
public abstract class BaseVerifiedTextBinding extends UserVerifiedBadgeBinding {

    protected BaseVerifiedTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected boolean verified;

    public abstract void setVerified(boolean verified);
}
