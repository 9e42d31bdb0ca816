/*
 * Login form fragment driven by a Moxy presenter. Moxy calls providePresenter, which builds the
 * presenter around an EmailAuthInteractor whose strategy comes from the "type" argument. init
 * wires the remember check box to the presenter. The presenter updates the view through
 * bindVmInitial, which restores login, password and the check box, and through
 * adjustToPrivacyPolicyAcceptance, which enables or disables the login button.
 * returnToPreviousComponent defers to whatever listener the host set.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.email;

import android.os.Bundle;

import app.auth.registration.RegistrationDialog;
import app.databinding.LayoutIds;
import app.ui.binding.LoginPasswordBinding;

import biz.i20.campuzcore.ng.engine.component.auth.ng.email.strategy.LoginPasswordStrategy;
import biz.i20.ellero.base.component.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import timber.log.Timber;

/**
 * Login and password page; the "type" argument (email, username, code) says what the login is.
 * Logging in needs the privacy policy check box ticked.
 */
public final class AuthLoginPasswordFragment extends BaseFragment<LoginPasswordBinding> implements EmailAuthView {
    public static final Companion Companion = new Companion();

    @InjectPresenter
    public AuthLoginPasswordPresenter presenter;

    /**
     * Defaults to a no-op, so returnToPreviousComponent does nothing until a host sets a listener.
     */
    private Function0<Unit> returnListener = () -> Unit.INSTANCE;

    @ProvidePresenter
    public final AuthLoginPasswordPresenter providePresenter() {
        Bundle args = getArguments();
        // Missing arguments and a missing "type" key both give null here, and null is passed to
        // fromType as is.
        String type = args != null ? args.getString("type") : null;
        return new AuthLoginPasswordPresenter(new EmailAuthInteractor(LoginPasswordStrategy.fromType(type)));
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.component_auth_ng_email;
    }

    public final AuthLoginPasswordPresenter getPresenter() {
        return presenter;
    }

    public final void setReturnListener(Function0<Unit> listener) {
        this.returnListener = listener;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        getBinding().setFragment(this);
        // This listener only reports the change to the presenter. The login button changes state
        // only when adjustToPrivacyPolicyAcceptance is called.
        getBinding().rememberCheck.setOnCheckedChangeListener((button, checked) -> presenter.privacyPolicyCheckChanged(checked));
    }

    /** Opens the registration form; a completed registration logs in with its credentials. */
    public final void observeRegisterResult() {
        // The subscription is tied to the view's lifetime through disposeOnDestroyView; errors are
        // only logged.
        disposeOnDestroyView(RegistrationDialog.Companion.register(requireActivity(), presenter, false)
                .subscribe(presenter::onRegisterSuccess, Timber::e));
    }

    @Override
    public void returnToPreviousComponent() {
        returnListener.invoke();
    }

    @Override
    public void bindVmInitial(EmailAuthInitialState initialArgs) {
        getBinding().emailInput.setText(initialArgs.getLogin());
        getBinding().passwordInput.setText(initialArgs.getPassword());
        // When the restored value differs from the box's current state, setChecked also fires the
        // listener from init, so the presenter gets privacyPolicyCheckChanged with that value.
        getBinding().rememberCheck.setChecked(initialArgs.getPrivacyPolicyAccepted());
        // Called directly because the listener fires only on a change. If the box already had the
        // restored value, the button would otherwise keep its old state.
        adjustToPrivacyPolicyAcceptance(initialArgs.getPrivacyPolicyAccepted());
    }

    @Override
    public void adjustToPrivacyPolicyAcceptance(boolean privacyPolicyAccepted) {
        getBinding().loginButton.setEnabled(privacyPolicyAccepted);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The arguments are attached before the fragment is shown, so providePresenter can read
         * "type" from them.
         */
        public final AuthLoginPasswordFragment newInstance(Bundle arguments) {
            AuthLoginPasswordFragment fragment = new AuthLoginPasswordFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
