package biz.i20.campuzcore.ng.engine.component.auth.ng.spbilf;

import android.os.Bundle;

import app.databinding.LayoutIds;
import app.ui.binding.AuthFormBinding;

import biz.i20.ellero.base.component.BaseFragment;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

@Metadata(mv = {1, 1, 16}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0 \u001a2\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001\u001aB\u0005\u00a2\u0006\u0002\u0010\u0004J\u0012\u0010\u0012\u001a\u00020\u00112\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0014J\u0006\u0010\u0015\u001a\u00020\u0011J\b\u0010\u0016\u001a\u00020\nH\u0007J\b\u0010\u0017\u001a\u00020\u0011H\u0016J\u0014\u0010\u0018\u001a\u00020\u00112\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010R\u0014\u0010\u0005\u001a\u00020\u0006X\u0094\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u0014\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/auth/ng/spbilf/AuthSpbilfFragment;", "Lbiz/i20/ellero/base/component/BaseFragment;", "Lbiz/i20/campuzcore/databinding/ComponentAuthNgSpbilfBinding;", "Lbiz/i20/campuzcore/ng/engine/component/auth/ng/spbilf/ComponentAuthNgSpbilfView;", "()V", "layoutId", "", "getLayoutId", "()I", "presenter", "Lbiz/i20/campuzcore/ng/engine/component/auth/ng/spbilf/ComponentAuthNgSpbilfPresenter;", "getPresenter", "()Lbiz/i20/campuzcore/ng/engine/component/auth/ng/spbilf/ComponentAuthNgSpbilfPresenter;", "setPresenter", "(Lbiz/i20/campuzcore/ng/engine/component/auth/ng/spbilf/ComponentAuthNgSpbilfPresenter;)V", "returnListener", "Lkotlin/Function0;", "", "init", "savedInstanceState", "Landroid/os/Bundle;", "onRegisterClick", "providePresenter", "returnToPreviousComponent", "setReturnListener", "listener", "Companion", "campuzcore_release"})
public final class AuthSpbilfFragment extends BaseFragment<AuthFormBinding> implements AuthSpbilfView {
    private final int layoutId = LayoutIds.component_auth_ng_spbilf;

    private HashMap viewCache5;


    @InjectPresenter
    public ComponentAuthNgSpbilfPresenter presenter;


    private Function0<Unit> returnListener = DefaultReturnListener.INSTANCE;

    public static final Companion Companion = new Companion(null);

    public final void onRegisterClick() {
    }

    @Override
    public void clearViewCache() {
        if (viewCache5 != null) viewCache5.clear();
    }


    @ProvidePresenter
    public final ComponentAuthNgSpbilfPresenter providePresenter() {
        return new ComponentAuthNgSpbilfPresenter();
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }


    public final ComponentAuthNgSpbilfPresenter getPresenter() {
        ComponentAuthNgSpbilfPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        return presenter;
    }

    public final void setReturnListener(Function0<Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.returnListener = listener;
    }


    public static final class Companion {
        public final AuthSpbilfFragment newInstance() {
            return new AuthSpbilfFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        AuthFormBinding binding = this.getBinding();
        binding.setFragment(this);

    }


    @Override
    public void returnToPreviousComponent() {
        this.returnListener.invoke();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }


}
