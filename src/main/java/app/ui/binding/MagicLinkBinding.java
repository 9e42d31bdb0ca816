/*
 * Binds a screen to an AuthMagicLinkFragment set as the viewModel: an email field, a login button,
 * a check box and three further views found by id, inside a NestedScrollView. Text changes and
 * login clicks come back into this class through TextChangeListener and ItemClickListener, which
 * forwards them to the fragment's presenter. The check box is two-way bound to the fragment's
 * enabled-state BindableBoolean. Its value is pushed to the box and to the button's enabled flag,
 * and box changes are written back by checkedListener. Listeners are installed only on a full
 * invalidation, while the enabled state is re-read on any dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.observable.BindableBoolean;
import app.databinding.BindingConstants;
import app.ui.listener.ItemClickListener;
import app.ui.listener.TextChangeListener;

import biz.i20.campuzcore.ng.engine.component.auth.ng.magiclink.AuthMagicLinkFragment;
import biz.i20.campuzcore.ng.engine.component.auth.ng.magiclink.AuthMagicLinkPresenter;

@SuppressWarnings("unchecked")
public class MagicLinkBinding extends MagicLinkBaseBinding 
    implements TextChangeListener.TextChangeCallback,     ItemClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids fill slots 4 to 6. The email field, login button and check box in slots 1 to 3
        // have no entry here, and slot 0 is the root NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.registration_subtitle, 4);
        sViewsWithIds.put(app.databinding.ViewIds.email_layout, 5);
        sViewsWithIds.put(app.databinding.ViewIds.contact_admin, 6);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;
    // listeners
    private final View.OnClickListener clickListener;
    private final TextViewBindingAdapter.OnTextChanged textWatcher;
    // Inverse Binding Event Handlers
    private final InverseBindingListener checkedListener;

    public MagicLinkBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MagicLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared for the observed enabled state, which executeBindings
        // registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.email.setTag(null);
        this.loginButton.setTag(null);
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(root);
        // Each callback object gets this binding as its target and a distinct number. The
        // callbacks below take no action based on the position they receive.
        this.textWatcher = new TextChangeListener(this, 1);
        this.clickListener = new ItemClickListener(this, 2);
        // Runs when the check box state changes and turns that change into a write on the
        // fragment's BindableBoolean. Nothing is written while the fragment or its state is null.
        this.checkedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // writes the check box state back into viewModel.getEnabledState()
                boolean isChecked = MagicLinkBinding.this.checkBox.isChecked();
                // localize variable for thread safety
                AuthMagicLinkFragment viewModel = MagicLinkBinding.this.fragment;
                if (viewModel != null) {
                    BindableBoolean viewModelGetEnabledState = viewModel.getEnabledState();
                    if (viewModelGetEnabledState != null) {
                        viewModelGetEnabledState.set(isChecked);
                    }
                }
            }
        };
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which executeBindings treats as a reason both to install the
                // listeners and to re-read the enabled state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingConstants.viewModel == variableId) {
            setFragment((AuthMagicLinkFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable AuthMagicLinkFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntry((BindableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntry(BindableBoolean FragmentEntryEnabledState, int fieldId) {
        // Only an _all notification marks 0x1 and returns true, which makes the base class
        // schedule a rebind.
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean androidxDatabindingAdapterCompoundButtonViewModelEntry = false;
        androidx.databinding.ObservableBoolean viewModelEntry = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthMagicLinkFragment viewModel = fragment;
        // Any of the three flags causes a re-read. For example, after setFragment only 0x2 is set;
        // 0x2 & 0x7 is non-zero, so the new fragment's state is fetched and observed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getEnabledState()
                    viewModelEntry = viewModel.getEnabledState();
                }
                // Moves the observation at local field 0 to the current state object. With a null
                // fragment or state, the previous object is no longer observed and the value stays
                // false.
                updateRegistration(0, viewModelEntry);


                if (viewModelEntry != null) {
                    // read viewModel.getEnabledState().get()
                    androidxDatabindingAdapterCompoundButtonViewModelEntry = viewModelEntry.get();
                }
        }
        // Listeners go in only on 0x4, which comes from invalidateAll, so ordinary state changes
        // do not re-attach them.
        if ((dirtyFlags & 0x4L) != 0) {
            {
                TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, textWatcher, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
                this.loginButton.setOnClickListener(clickListener);
                CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, checkedListener);
            }
        }
        // The button's enabled flag mirrors the box's checked state. For example, a user uncheck
        // writes false through checkedListener; if the change is reported under _all it sets 0x1,
        // and this pass then disables the button.
        if ((dirtyFlags & 0x7L) != 0) {

            this.loginButton.setEnabled(androidxDatabindingAdapterCompoundButtonViewModelEntry);
            // CompoundButtonBindingAdapter.setChecked changes the box only when the value differs,
            // so re-applying the state the user just set does not fire checkedListener again.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingAdapterCompoundButtonViewModelEntry);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View v) {
        // localize variable for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AuthMagicLinkFragment viewModel = fragment;
        // viewModel.getPresenter()
        AuthMagicLinkPresenter viewModelPresenter = null;
        // viewModel.getPresenter() != null
        boolean viewModelPresenterJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click has no effect when the fragment or its presenter is null; otherwise it becomes
        // onLoginClick.
        if (viewModelJavaLangObjectNull) {

            viewModelPresenter = viewModel.getPresenter();

            viewModelPresenterJavaLangObjectNull = (viewModelPresenter) != (null);
            if (viewModelPresenterJavaLangObjectNull) {

                viewModelPresenter.onLoginClick();
            }
        }
    }
    @Override
    public final void onTextChangeAt(int position, CharSequence data, int start, int before, int count) {
        // localize variable for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        AuthMagicLinkFragment viewModel = fragment;
        // viewModel.getPresenter()
        AuthMagicLinkPresenter viewModelPresenter = null;
        // viewModel.getPresenter() != null
        boolean viewModelPresenterJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Forwards only the new text to emailChanged, leaving position, start, before and count
        // unused. Nothing is sent while the fragment or presenter is null.
        if (viewModelJavaLangObjectNull) {

            viewModelPresenter = viewModel.getPresenter();

            viewModelPresenterJavaLangObjectNull = (viewModelPresenter) != (null);
            if (viewModelPresenterJavaLangObjectNull) {

                viewModelPresenter.emailChanged(data);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getEnabledState()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
