/*
 * Binds the email login form. mapBindings fills nine view slots, the register part is included as
 * its own child binding, and four listener objects, each tagged with a small id, route back into
 * this class. Text changes on the email (id 1) and password (id 2) fields reach onTextChangeAt,
 * and clicks on the login button (id 3) and register part (id 4) reach onItemClick. Both handlers
 * read mFragment when the event fires and forward to the fragment or its presenter. The register
 * include is tracked as observed local 0, and it is invalidated and flushed together with this
 * binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;
import app.ui.listener.TextChangeListener;

/**
 * Login form. Each email and password edit goes to the presenter, the login button calls
 * onLoginClick, and the register part's click handler calls fragment.observeRegisterResult.
 */
public class ComponentAuthNgEmailBindingImpl extends LoginPasswordBinding implements ItemClickListener.ItemClickCallback, TextChangeListener.TextChangeCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;


	static {
		// Nine slots: root 0, email input 1, password input 2, login button 3, register include 4,
		// then the mapped ids 5 to 8.
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		// Declares the include on the root, slot 0: component_auth_ng_register_part goes to slot 4
		// and gets its own child binding, which the constructor passes to the base class as the
		// ClickHandlerBinding.
		sIncludes.setIncludes(0, new String[]{"component_auth_ng_register_part"}, new int[]{4}, new int[]{app.databinding.LayoutIds.component_auth_ng_register_part});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(app.databinding.ViewIds.email_layout, 5);
		sViewsWithIds.put(app.databinding.ViewIds.password_layout, 6);
		sViewsWithIds.put(app.databinding.ViewIds.policy, 7);
		sViewsWithIds.put(app.databinding.ViewIds.contact_admin, 8);
	}
	// views
	@NonNull
	private final android.widget.RelativeLayout rootLayout;
	// listeners
	@NonNull
	private final android.view.View.OnClickListener navigateListener;
	@NonNull
	private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged passwordTextWatcher;
	@NonNull
	private final android.view.View.OnClickListener loginListener;
	@NonNull
	private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged emailTextWatcher;

	public ComponentAuthNgEmailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Nine slots, matching the IncludedLayouts size; the private constructor casts each slot
		// to its view type in the order the base constructor expects.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private ComponentAuthNgEmailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// One observed local: the register-part include, at local id 0.
		super(bindingComponent, root, 1
          , (android.widget.TextView) bindings[8]
          , (com.google.android.material.textfield.TextInputEditText) bindings[1]
          , (com.google.android.material.textfield.TextInputLayout) bindings[5]
          , (app.ui.binding.ClickHandlerBinding) bindings[4]
          , (android.widget.Button) bindings[3]
          , (com.google.android.material.textfield.TextInputEditText) bindings[2]
          , (com.google.android.material.textfield.TextInputLayout) bindings[6]
          , (android.widget.CheckBox) bindings[7]
        );
		this.emailInput.setTag(null);
		this.loginButton.setTag(null);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.passwordInput.setTag(null);
		setRootTag(root);
		// listeners
		this.navigateListener = new ItemClickListener(this, 4);
		// The second argument is the id the callback receives back: 1 email text, 2 password text,
		// 3 login click, 4 register click. These numbers must match the cases in onTextChangeAt
		// and onItemClick.
		this.passwordTextWatcher = new TextChangeListener(this, 2);
		this.loginListener = new ItemClickListener(this, 3);
		this.emailTextWatcher = new TextChangeListener(this, 1);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local id 0 is the register include, so a notification from it is handled as a
				// register-part change; any other id returns false and schedules nothing.
				return onRegisterPartChanged((app.ui.binding.ClickHandlerBinding) object, fieldId);
		}
		return false;
	}

	private boolean onRegisterPartChanged(app.ui.binding.ClickHandlerBinding RegisterPart, int fieldId) {
		// Only the field property id marks bit 0x1. Returning true lets the framework request a
		// rebind, and that pass flushes the include through executeBindingsOn.
		if (fieldId == app.databinding.BindingConstants.field) {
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
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// After this reset, a flag set by a setter running at the same time lands on the next
			// pass, not on this one.
			mDirtyFlags = 0;
		}
		// Listeners are attached only on a full rebind. They read mFragment when an event fires,
		// so setting the fragment does not need them reattached.
		if ((dirtyFlags & 0x4L) != 0) {
			
			// Only onTextChanged is wired. The before, after and inverse listeners are null, so
			// nothing writes back into the field.
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.emailTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
			// The register include takes navigateListener as its click handler, so its clicks come
			// back here as id 4.
			this.passwordPanel.setClickHandler(this.navigateListener);
			this.loginButton.setOnClickListener(this.loginListener);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.passwordTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
		}
		// The register part is flushed on every pass, whatever the flags are.
		executeBindingsOn(this.passwordPanel);
	}
	// callback impls

	@Override
	public final void onItemClick(int viewId, android.view.View callbackArg_0) {
		// Dispatch is by listener id, not by view: 3 comes from loginListener on the button and 4
		// from navigateListener on the register part; any other id does nothing.
		switch (viewId) {
			case 3:
			{
				// localize variables for thread safety
				// fragment != null
				boolean fragmentJavaLangObjectNull = false;
				// fragment
				biz.i20.campuzcore.ng.engine.component.auth.ng.email.AuthLoginPasswordFragment fragment = mFragment;
				// fragment.getPresenter() != null
				boolean fragmentGetPresenterJavaLangObjectNull = false;
				// fragment.getPresenter()
				biz.i20.campuzcore.ng.engine.component.auth.ng.email.AuthLoginPasswordPresenter fragmentGetPresenter = null;

				// A click that arrives with no fragment, or with a fragment that has no presenter,
				// is dropped.
				fragmentJavaLangObjectNull = (fragment) != (null);
				if (fragmentJavaLangObjectNull) {

					fragmentGetPresenter = fragment.getPresenter();

					fragmentGetPresenterJavaLangObjectNull = (fragmentGetPresenter) != (null);
					if (fragmentGetPresenterJavaLangObjectNull) {

						// No field values travel with the click; within this binding the typed
						// text reaches the presenter only through loginChanged and passwordChanged
						// in onTextChangeAt.
						fragmentGetPresenter.onLoginClick();
					}
				}
			}
			break;
			case 4:
			{
				// localize variables for thread safety
				// fragment != null
				boolean fragmentJavaLangObjectNull = false;
				// fragment
				biz.i20.campuzcore.ng.engine.component.auth.ng.email.AuthLoginPasswordFragment fragment = mFragment;

				fragmentJavaLangObjectNull = (fragment) != (null);
				if (fragmentJavaLangObjectNull) {

					// This path needs only the fragment, not its presenter.
					fragment.observeRegisterResult();
				}
			}
			break;
		}
	}

	@Override
	public final void onTextChangeAt(int viewId, java.lang.CharSequence text, int start, int before, int count) {
		// Fires on each onTextChanged of a field with the whole current text, and start, before
		// and count are ignored. The presenter therefore sees each full value: typing "ab" sends
		// "a" and then "ab".
		switch (viewId) {
			case 1:
			{
				// localize variables for thread safety
				// fragment != null
				boolean fragmentJavaLangObjectNull = false;
				// fragment
				biz.i20.campuzcore.ng.engine.component.auth.ng.email.AuthLoginPasswordFragment fragment = mFragment;
				// fragment.getPresenter() != null
				boolean fragmentGetPresenterJavaLangObjectNull = false;
				// fragment.getPresenter()
				biz.i20.campuzcore.ng.engine.component.auth.ng.email.AuthLoginPasswordPresenter fragmentGetPresenter = null;

				// Text typed while there is no fragment or presenter is not forwarded and is not
				// replayed later.
				fragmentJavaLangObjectNull = (fragment) != (null);
				if (fragmentJavaLangObjectNull) {

					fragmentGetPresenter = fragment.getPresenter();

					fragmentGetPresenterJavaLangObjectNull = (fragmentGetPresenter) != (null);
					if (fragmentGetPresenterJavaLangObjectNull) {

						fragmentGetPresenter.loginChanged(text);
					}
				}
			}
			break;
			case 2:
			{
				// localize variables for thread safety
				// fragment != null
				boolean fragmentJavaLangObjectNull = false;
				// fragment
				biz.i20.campuzcore.ng.engine.component.auth.ng.email.AuthLoginPasswordFragment fragment = mFragment;
				// fragment.getPresenter() != null
				boolean fragmentGetPresenterJavaLangObjectNull = false;
				// fragment.getPresenter()
				biz.i20.campuzcore.ng.engine.component.auth.ng.email.AuthLoginPasswordPresenter fragmentGetPresenter = null;

				fragmentJavaLangObjectNull = (fragment) != (null);
				if (fragmentJavaLangObjectNull) {

					fragmentGetPresenter = fragment.getPresenter();

					fragmentGetPresenterJavaLangObjectNull = (fragmentGetPresenter) != (null);
					if (fragmentGetPresenterJavaLangObjectNull) {

						fragmentGetPresenter.passwordChanged(text);
					}
				}
			}
			break;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
	    if (app.databinding.BindingConstants.modelVariable == variableId) {
			// The model variable id carries the fragment here, not a view model.
			setFragment((biz.i20.campuzcore.ng.engine.component.auth.ng.email.AuthLoginPasswordFragment) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Stores the fragment before marking bit 0x2, so a pass triggered by requestRebind sees the
	 * new value. notifyPropertyChanged reports it under the modelVariable id, the same id that
	 * setVariable accepts.
	 */
	@Override
	public void setFragment(@Nullable biz.i20.campuzcore.ng.engine.component.auth.ng.email.AuthLoginPasswordFragment Fragment) {
		this.mFragment = Fragment;
		synchronized(this) {
			// 0x2 marks a fragment change. Nothing in executeBindings tests it, because the
			// handlers read mFragment directly.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(app.databinding.BindingConstants.modelVariable);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(mDirtyFlags != 0) {
				return true;
			}
		}
		// Counts as pending while the register part still has pending bindings.
		if (this.passwordPanel.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning 0x4 rather than ORing wipes bits 0x1 and 0x2, which is harmless because
			// the 0x4 pass attaches every listener and flushes the include.
			mDirtyFlags = 0x4L;
		}
		// Invalidation cascades to the register part before the rebind is requested.
		this.passwordPanel.invalidateAll();
		requestRebind();
	}
	// dirty flag

	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
        flag 0 (0x1L): registerPart
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
