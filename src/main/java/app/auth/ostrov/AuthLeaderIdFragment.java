package app.auth.ostrov;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.databinding.LayoutIds;
import app.auth.AuthViewUtils;
import biz.i20.campuzcore.base.databinding.model.ObservableBool;
import app.paging.BindingContextKt;
import app.databinding.ComponentAuthNgOstrovBinding;

import biz.i20.campuzcore.ng.engine.component.auth.ng.ostrov.ostrovdialog.University2035AuthVm;
import biz.i20.ellero.base.component.BaseFragment;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u00162\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0016B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0012\u0010\u000f\u001a\u00020\u000e2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0014J\u0006\u0010\u0012\u001a\u00020\u000eJ\u0014\u0010\u0013\u001a\u00020\u000e2\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u000e0\rJ\b\u0010\u0015\u001a\u00020\u000eH\u0002R\u0014\u0010\u0004\u001a\u00020\u0005X\u0094\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007R\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000e0\rX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/auth/ng/ostrov/AuthLeaderIdFragment;", "Lbiz/i20/ellero/base/component/BaseFragment;", "Lbiz/i20/campuzcore/databinding/ComponentAuthNgOstrovBinding;", "()V", "layoutId", "", "getLayoutId", "()I", "policyChecked", "Lbiz/i20/campuzcore/base/databinding/model/ObservableBool;", "getPolicyChecked", "()Lbiz/i20/campuzcore/base/databinding/model/ObservableBool;", "returnListener", "Lkotlin/Function0;", "", "init", "savedInstanceState", "Landroid/os/Bundle;", "onLoginClick", "setReturnListener", "listener", "showOstrovAuthDialog", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class AuthLeaderIdFragment extends BaseFragment<ComponentAuthNgOstrovBinding> {
    private final ObservableBool policyChecked = new ObservableBool(true);
    private Function0<Unit> returnListener = NoOpAction.INSTANCE;
    private final int layoutId = LayoutIds.component_auth_ng_ostrov;
    private java.util.HashMap viewCache13;
    public static final app.auth.ostrov.AuthLeaderIdFragment.Companion Companion = new app.auth.ostrov.AuthLeaderIdFragment.Companion();
    
    @java.lang.Override()
    public void clearViewCache() {
        HashMap viewCache = this.viewCache13;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    @java.lang.Override()
    protected int getLayoutId() {
        return layoutId;
    }
    
    public final ObservableBool getPolicyChecked() {
        return policyChecked;
    }
    
    public final void onLoginClick() {
        showOstrovAuthDialog();
    }
    
    @java.lang.Override()
    protected void init(Bundle savedInstanceState) {
        getBinding().setLifecycleOwner(this);
        getBinding().setViewModel(this);
        Context context = BindingContextKt.getContext(getBinding());
        CheckBox policy = getBinding().policy;
        policy.setMovementMethod(LinkMovementMethod.getInstance());
        policy.setText(AuthViewUtils.INSTANCE.createPrivacyPolicySpan(context));
        TextView contactAdmin = getBinding().contactAdmin;
        contactAdmin.setMovementMethod(LinkMovementMethod.getInstance());
        FragmentActivity activity = requireActivity();
        contactAdmin.setText(AuthViewUtils.createAuthFeedbackSpan$default(AuthViewUtils.INSTANCE, activity, null, 2, null));
        getBinding().executePendingBindings();
    }
    
    public final void setReturnListener(Function0<Unit> listener) {
        returnListener = listener;
    }
    
    /**
     * Показать диалог авторизации Острова
     */
    private final void showOstrovAuthDialog() {
        DialogFragment dialog = University2035AuthVm.Companion.newInstance(returnListener);
        FragmentManager fragmentManager = getFragmentManager();
        dialog.show(fragmentManager, "");
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
    
    public AuthLeaderIdFragment() {
        super();
    }
    
    public static final class Companion {
        
        public final app.auth.ostrov.AuthLeaderIdFragment create() {
            return new app.auth.ostrov.AuthLeaderIdFragment();
        }
        
        private Companion() {
            super();
        }
    }
}
