/*
 * Declares a binding with no views of its own and one boolean variable, set through setVerified,
 * which each subclass implements. The constructor only passes its arguments up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The included user_verified_badge binding under the name FlexTagsBinding gives it.
 */
public abstract class UserVerifiedBadgeBinding extends ViewDataBinding {
    protected UserVerifiedBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVerified(boolean verified);
}
