/*
 * Turns a fragment's ScreenMode into loading flags for a phone-entry include and a code-entry
 * include. The fragment arrives through setVariable or setFragment, and its ScreenMode holder is
 * watched through onFieldChange. Those setters, the holder and invalidateAll only raise dirty
 * bits. executeBindings later copies and clears the bits, recomputes only the parts whose bits are
 * set, and then runs the pending bindings of phoneInput and smsInput.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.comment.binding.BR;
import app.main.ui.R;
import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.AuthPhoneFragment;
import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.ScreenMode;

/**
 * Binds the phone auth layout: a card hosting two included layouts, one for phone entry and one
 * for code entry, plus a contact link.
 */
public class ComponentAuthNgPhoneSmsBindingImpl extends PhoneBinding {

	/**
	 * Both tables are read once, by mapBindings in the public constructor; the slot numbers in
	 * them must match the casts in the private constructor.
	 */
	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewIds;
	static {
		// Five binding slots: root scroll view, card, the two includes and the contact text view.
		includes = new ViewDataBinding.IncludedLayouts(5);
		// Both includes live inside slot 1 (the card) and land in slots 2 and 3 of the bindings
		// array.
		includes.setIncludes(1
			, new String[] {"component_auth_ng_phone_sms_1", "component_auth_ng_phone_sms_2"}
			, new int[] {2, 3}
			, new int[] {R.layout.component_auth_ng_phone_sms_1, R.layout.component_auth_ng_phone_sms_2});
		// mapBindings stores the contact_admin TextView in slot 4, which the private constructor
		// passes to the base class first.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.contact_admin, 4);
	}
	// views
	private final NestedScrollView scrollView;

	/**
	 * Walks the inflated view tree once into a five-element array, then hands it to the private
	 * constructor.
	 */
	public ComponentAuthNgPhoneSmsBindingImpl(DataBindingComponent bindingComponent, View root) {
	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
	}
	/**
	 * Slot order follows the static tables: 0 is the root scroll view, 1 the card, 2 and 3 the
	 * includes, and 4 the contact text view.
	 */
	private ComponentAuthNgPhoneSmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Three local observable fields are tracked: the two includes and the fragment's step
		// holder.
		super(bindingComponent, root, 3
			, (TextView) bindings[4]
			, (CardView) bindings[1]
			, (ComponentAuthNgPhoneSms1Binding) bindings[2]
			, (PhoneLoginBinding) bindings[3]
			);
		// Drops the tag mapBindings used to find the card, now that the card is captured in a
		// field.
		this.card.setTag(null);
		this.scrollView = (NestedScrollView) bindings[0];
		this.scrollView.setTag(null);
		// Root must be tagged before the first invalidation so the framework can find this binding
		// from the view.
		this.setRootTag(root);
		// Schedules the first pass, in which both masks match: 0x10 falls inside 0x1c and inside
		// 0x18.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Own flags are checked first; the includes are asked only if this binding is clean.
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (phoneInput.hasPendingBindings()) {
			return true;
		}
		if (smsInput.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Resets to just the invalidate-all bit (0x10), dropping the initial all-ones
				// value, then invalidates the includes too.
				dirtyFlags = 0x10L;
		}
		// The includes are invalidated as well, so their own first pass recomputes all their
		// expressions, not only the values pushed down from here.
		phoneInput.invalidateAll();
		smsInput.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only BR.variable is accepted, and the value must be an AuthPhoneFragment or null, or the
		// cast throws ClassCastException; any other id stores nothing and returns false.
		if (BR.variable == variableId) {
			setFragment((AuthPhoneFragment) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Only records the fragment and marks it dirty; the views change later, in the scheduled pass.
	 */
	@Override
	public void setFragment(AuthPhoneFragment Fragment) {
		this.fragment = Fragment;
		synchronized(this) {
			// Flag 0x8 marks the fragment changed, which later rebinds both the step values and
			// the includes' fragment.
			dirtyFlags |= 0x8L;
		}
		// Announces the change of BR.variable to listeners of this binding, then schedules the
		// pass that applies it.
		notifyPropertyChanged(BR.variable);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids match the order of registration: 0 and 1 are the includes, 2 is the step
		// holder registered in the binding pass.
		switch (localFieldId) {
			case 0 :
				return onChangeSmsOne((ComponentAuthNgPhoneSms1Binding) object, fieldId);
			case 1 :
				return onChangeSmsTwo((PhoneLoginBinding) object, fieldId);
			case 2 :
				return onChangeFragmentLiveData((ObservableField<ScreenMode>) object, fieldId);
		}
		// Unknown local field ids return false, which schedules no rebind.
		return false;
	}
	/**
	 * A change counts only when it reports BR.value; returning true is what makes the framework
	 * request a rebind.
	 */
	private boolean onChangeSmsOne(ComponentAuthNgPhoneSms1Binding SmsOne, int fieldId) {
		if (fieldId == BR.value) {
			synchronized(this) {
				// Bits 0x1 and 0x2 lie outside both masks in executeBindings, so such a change
				// only triggers a pass that reruns the includes' pending bindings.
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeSmsTwo(PhoneLoginBinding SmsTwo, int fieldId) {
		if (fieldId == BR.value) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 0x4 reruns the mode comparisons but does not pass the fragment down again, since 0x4 is
	 * outside mask 0x18.
	 */
	private boolean onChangeFragmentLiveData(ObservableField<ScreenMode> FragmentLiveData, int fieldId) {
		if (fieldId == BR.value) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// Flags are copied and cleared under the lock so changes arriving during the pass schedule
		// another pass.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// These defaults are read only inside blocks guarded by the same mask that assigns them,
		// so they never reach the views.
		ObservableField<ScreenMode> fragmentCodeLayoutVisible = null;
		ScreenMode fragmentCodeLayoutVisibleValue = null;
		boolean androidxDatabindingViewDataBindingSafeUnboxFragmentCodeLayoutVisible = false;
		boolean androidxDatabindingViewDataBindingSafeUnboxFragmentCodeLayoutVisibleBoolean1 = false;
		// The fragment is read once into a local, so both blocks below use one instance even if
		// setFragment runs during the pass.
		AuthPhoneFragment fragment = this.fragment;

		// Mask 0x1c covers the step holder, the fragment and invalidate-all; any of them
		// recomputes which step is shown.
		if ((dirtyFlags & 0x1cL) != 0) {
			// fragment.codeLayoutVisible
			fragmentCodeLayoutVisible = fragment != null ? fragment.getScreenMode() : null;
			// Re-registers field 2 on the current holder, so a new fragment or holder swaps the
			// listener; null unregisters.
			updateRegistration(2, fragmentCodeLayoutVisible);
			// read fragment.codeLayoutVisible.value
			fragmentCodeLayoutVisibleValue = ((fragmentCodeLayoutVisible != null) ? fragmentCodeLayoutVisible.get() : null);
			// read ScreenMode.ENTER_CODE
			androidxDatabindingViewDataBindingSafeUnboxFragmentCodeLayoutVisible = (fragmentCodeLayoutVisibleValue) == (ScreenMode.ENTER_CODE);
			// read ScreenMode.INPUT_PHONE
			androidxDatabindingViewDataBindingSafeUnboxFragmentCodeLayoutVisibleBoolean1 = (fragmentCodeLayoutVisibleValue) == (ScreenMode.INPUT_PHONE);
		}

		// Example: the value INPUT_PHONE gives phoneInput.setLoading(true) and
		// smsInput.setLoading(false), and ENTER_CODE gives the reverse. The == comparison works
		// because each enum constant is a single instance.
		if ((dirtyFlags & 0x1cL) != 0) {
			// With no fragment or no value both comparisons are false, so neither include is put
			// into loading.
			this.phoneInput.setLoading(androidxDatabindingViewDataBindingSafeUnboxFragmentCodeLayoutVisibleBoolean1);
			this.smsInput.setLoading(androidxDatabindingViewDataBindingSafeUnboxFragmentCodeLayoutVisible);
		}
		// Mask 0x18 passes the fragment down only when it changed or on a full invalidate.
		if ((dirtyFlags & 0x18L) != 0) {
			// A null fragment is passed down as is; smsInput receives it through setPhoneFragment
			// and phoneInput through setFragment.
			this.phoneInput.setFragment(fragment);
			this.smsInput.setPhoneFragment(fragment);
		}
		// Runs pending bindings of the includes now so they update in the same pass as this one.
		ViewDataBinding.executeBindingsOn(phoneInput);
		ViewDataBinding.executeBindingsOn(smsInput);
	}
	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): smsOne
		flag 1 (0x2L): smsTwo
		flag 2 (0x4L): fragment.codeLayoutVisible
		flag 3 (0x8L): fragment
		flag 4 (0x10L): null
	flag mapping end*/
}
