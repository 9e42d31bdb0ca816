/*
 * Builds a login form from three included auth-field layouts, a logo and a login button, and
 * passes the button's click to the view model. Only loginEnabled changes a view; the view model is
 * read when a click arrives. invalidateAll, hasPendingBindings and executeBindings each also reach
 * into the three included bindings, email, fio and phone. The form therefore counts as bound only
 * once the children are bound too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_synergy_auth: loginEnabled enables the login button, whose click calls the
 * view model's onLoginClicked.
 */
public class ComponentSynergyAuthBindingImpl extends biz.i20.campuzcore.databinding.ComponentSynergyAuthBinding implements app.ui.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 the logo found by id, 2 the login button found by
        // tag, and 3 to 5 three copies of the same included layout, each yielding its own child
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"partial_synergy_auth_field", "partial_synergy_auth_field", "partial_synergy_auth_field"}, new int[] {3, 4, 5}, new int[] {app.databinding.LayoutIds.partial_synergy_auth_field, app.databinding.LayoutIds.partial_synergy_auth_field, app.databinding.LayoutIds.partial_synergy_auth_field});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.logo, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ComponentSynergyAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentSynergyAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the child bindings from slots 3 and 4, then the button, then the
        // logo, then slot 5. This order must follow its constructor's parameters.
        super(bindingComponent, root, 0
            , (app.ui.binding.PartialSynergyAuthFieldBinding) bindings[3]
            , (app.ui.binding.PartialSynergyAuthFieldBinding) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (app.ui.binding.PartialSynergyAuthFieldBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the button's tag is cleared here, because the included layouts' roots belong to
        // their own bindings.
        this.login.setTag(null);
        setRootTag(root);
        // A single click listener with id 1. onItemClick ignores the id because there is only one
        // target.
        mCallback1 = new app.ui.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies in both masks that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh rebinds every field layout and not
        // just this binding's own views.
        email.invalidateAll();
        fio.invalidateAll();
        phone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, since executeBindings binds the children as part of
        // this binding.
        if (email.hasPendingBindings()) {
            return true;
        }
        if (fio.hasPendingBindings()) {
            return true;
        }
        if (phone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.databinding.BindingConstants.viewModel == variableId) {
            setViewModel((app.synergy.auth.SynergyAuthorizationComponent) variable);
        }
        else if (app.databinding.BindingConstants.loginEnabled == variableId) {
            // The value is unboxed, so a null variable throws NullPointerException instead of
            // being ignored.
            setLoginEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.synergy.auth.SynergyAuthorizationComponent viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // No view depends on the view model. onItemClick reads mViewModel when clicked, so a
            // new value takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.viewModel);
        super.requestRebind();
    }

    public void setLoginEnabled(boolean loginEnabled) {
        this.mLoginEnabled = loginEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.loginEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loginEnabled = this.mLoginEnabled;
        // For example, setLoginEnabled gives flags 0x2. 0x2 & 0x6 is nonzero, so the button's
        // enabled state updates, while 0x2 & 0x4 is zero, so the click listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.login.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.login.setOnClickListener(mCallback1);
        }
        // The children are bound after this binding's own views, in the order email, fio, phone.
        executeBindingsOn(email);
        executeBindingsOn(fio);
        executeBindingsOn(phone);
    }

    @Override
    public final void onItemClick(int position, View view) {
        app.synergy.auth.SynergyAuthorizationComponent viewModel = this.mViewModel;
        // Without a view model the click is dropped; the button itself is not disabled by this.
        if (viewModel != null) {
            viewModel.onLoginClicked();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): loginEnabled
        flag 2 (0x4L): null
    flag mapping end*/
}
