package biz.i20.campuzcore.ng.engine.component.auth.ng.web;

import app.databinding.LayoutIds;
import app.ui.binding.AuthWebBinding;

import biz.i20.ellero.base.component.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "redirect login" tab's page (component_auth_ng_web, an empty frame).
 */
public final class AuthWebFragment extends BaseFragment<AuthWebBinding> {
    public static final Companion Companion = new Companion();

    private Function0<Unit> returnListener = () -> Unit.INSTANCE;

    @Override
    protected int getLayoutId() {
        return LayoutIds.component_auth_ng_web;
    }

    public final void setReturnListener(Function0<Unit> listener) {
        this.returnListener = listener;
    }

    public static final class Companion {
        private Companion() {
        }

        public final AuthWebFragment newInstance() {
            return new AuthWebFragment();
        }
    }
}
