/*
 * Fragment for the magic-link login page. Moxy fills presenter through providePresenter, which
 * builds it over a MagicLinkAuthInteractor on the shared ApiManager. init hands the fragment
 * itself to the layout binding, so the layout can reach the presenter and enabledState through the
 * public getters.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.magiclink;

import android.os.Bundle;

import app.binding.observable.BindableBoolean;
import app.databinding.LayoutIds;
import app.network.ApiManager;
import app.ui.binding.MagicLinkBaseBinding;

import biz.i20.ellero.base.component.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

/**
 * Login page that e-mails a sign-in link: an e-mail field, a consent check box that enables the
 * button, and the button.
 */
public final class AuthMagicLinkFragment extends BaseFragment<MagicLinkBaseBinding> implements AuthMagicLinkView {
    public static final Companion Companion = new Companion();

    @InjectPresenter
    public AuthMagicLinkPresenter presenter;

    /**
     * The layout binds to this through getEnabledState; nothing in this class changes it.
     */
    private final BindableBoolean enabledState = new BindableBoolean();

    /**
     * Defaults to a no-op, so a caller that never calls setReturnListener gets no callback and no
     * null failure.
     */
    private Function0<Unit> returnListener = () -> Unit.INSTANCE;

    @ProvidePresenter
    public final AuthMagicLinkPresenter providePresenter() {
        return new AuthMagicLinkPresenter(new MagicLinkAuthInteractor(ApiManager.getInstance()));
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.component_auth_ng_magic_link;
    }

    public final AuthMagicLinkPresenter getPresenter() {
        return presenter;
    }

    public final BindableBoolean getEnabledState() {
        return enabledState;
    }

    public final void setReturnListener(Function0<Unit> listener) {
        this.returnListener = listener;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        getBinding().setFragment(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public final AuthMagicLinkFragment newInstance() {
            return new AuthMagicLinkFragment();
        }
    }
}
