/*
 * Binds the partner login form to its fragment. Text watchers on the login and password fields and
 * click listeners on the submit button and the register include all call back into this class,
 * which forwards each event to the fragment or its presenter. Listener ids decide the target:
 * click 2 is login and any other click is register, while text 1 is login and any other text is
 * password. Listeners are attached on the full-rebind pass, and setFragment only stores the
 * fragment that the callbacks read when an event fires.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_auth_ng_spbilf, the partner (SPbILF) login form: login and password
 * fields, the submit button and the included register line, whose click goes to the fragment's
 * onRegisterClick.
 */
public class ComponentAuthNgPartnerBinding extends AuthFormBinding implements app.ui.listener.ItemClickListener.ItemClickCallback, app.ui.listener.TextChangeListener.TextChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The register part included on the root gets slot 6 and becomes the clickHandler child
        // binding; slots 1 to 5 are found by view id, giving 7 slots in all.
        sIncludes.setIncludes(0, new String[] {"component_auth_ng_register_part"}, new int[] {6}, new int[] {app.databinding.LayoutIds.component_auth_ng_register_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(biz.i20.campuzcore.R.id.input_layout, 1);
        sViewsWithIds.put(app.databinding.ViewIds.input, 2);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.secondary_input_layout, 3);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.secondary_input, 4);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.submit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    // the submit button and the two fields go to the presenter
    private final View.OnClickListener submitListener = new app.ui.listener.ItemClickListener(this, 2);
    /**
     * Watcher ids are compared in onTextChangeAt, where 1 routes to loginChanged and 2 to
     * passwordChanged; the submit listener's id 2 is compared separately in onItemClick.
     */
    private final app.ui.listener.TextChangeListener loginWatcher = new app.ui.listener.TextChangeListener(this, 1);
    private final app.ui.listener.TextChangeListener passwordWatcher = new app.ui.listener.TextChangeListener(this, 2);

    public ComponentAuthNgPartnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentAuthNgPartnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (ClickHandlerBinding) bindings[6]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Id 1 marks the register click, and onItemClick sends every id other than 2 to
        // onRegisterClick.
        mCallback1 = new app.ui.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending fragment bit, because the 0x2 pass reattaches
                // every listener and flushes the include anyway; the child is invalidated too so
                // its own bindings rerun.
                mDirtyFlags = 0x2L;
        }
        clickHandler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending while the included register part has unbound changes, so this
        // binding and its child count as one unit.
        if (clickHandler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The viewModel variable id carries the fragment; any other id returns false and leaves
        // the binding unchanged.
        if (app.databinding.BindingConstants.viewModel == variableId) {
            setFragment((biz.i20.campuzcore.ng.engine.component.auth.ng.spbilf.AuthSpbilfFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable biz.i20.campuzcore.ng.engine.component.auth.ng.spbilf.AuthSpbilfFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.viewModel);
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
        biz.i20.campuzcore.ng.engine.component.auth.ng.spbilf.AuthSpbilfFragment fragment = this.fragment;
        // Only the full-rebind bit attaches listeners. A fragment change (0x1) needs no rewiring,
        // because the callbacks read this.fragment when an event fires.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clickHandler.setClickHandler(mCallback1);
            this.submit.setOnClickListener(submitListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, null, loginWatcher, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondaryInput, null, passwordWatcher, null, null);
        }
        // The include is flushed on every pass, including fragment-only ones.
        executeBindingsOn(clickHandler);
    }

    @Override
    public final void onItemClick(int position, View view) {
        biz.i20.campuzcore.ng.engine.component.auth.ng.spbilf.AuthSpbilfFragment fragment = this.fragment;
        // For example, a submit click arrives as position 2 and calls the presenter's
        // onLoginClick, and the register click arrives as 1 and falls through to onRegisterClick.
        // With no fragment set, the click is dropped.
        if (fragment != null && position == 2) {
            fragment.getPresenter().onLoginClick();
        } else if (fragment != null) {
            fragment.onRegisterClick();
        }
    }

    @Override
    public final void onTextChangeAt(int position, CharSequence text, int start, int before, int count) {
        biz.i20.campuzcore.ng.engine.component.auth.ng.spbilf.AuthSpbilfFragment fragment = this.fragment;
        // The text is the field's full current content; with no fragment set, the edit is dropped.
        if (fragment != null && position == 1) {
            fragment.getPresenter().loginChanged(text);
        } else if (fragment != null) {
            fragment.getPresenter().passwordChanged(text);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
