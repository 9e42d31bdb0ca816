/*
 * Shows two access setting rows, place and event, each an included partial_access_setting_radio
 * layout whose title comes from an AccessSettingsComponent. setAccess sets bit 0x4.
 * executeBindings registers the component's place and event BindableStrings as observed fields 0
 * and 1, so later changes to them set 0x1 or 0x2 through onFieldChange. Each pass re-reads only
 * the strings whose bits call for it, and on a full invalidation (0x8) it also sets subtitles and
 * click listeners. Row clicks reach onItemClick, which calls pickPlace or pickEvent on the
 * component held at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.R;
import app.binding.observable.BindableString;
import app.ui.listener.ItemClickListener;
import biz.i20.campuzcore.ng.engine.component.access.AccessSettingsComponent;

public class PartialAccessBinding extends AccessBinding implements ItemClickListener.ItemClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	/**
	 * These constants serve as local field ids: executeBindings registers the place string under 0
	 * and the event string under 1, and onFieldChange dispatches on them.
	 */
	private static final int LAYOUT_PLACEITEMONE = 0;
	private static final int LAYOUT_PLACEITEMTWO = 1;

	static {
		// Three slots. Both includes sit inside the root (slot 0) and fill slots 1 and 2 with the
		// same layout.
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		sIncludes.setIncludes(0
			, new String[] {"partial_access_setting_radio", "partial_access_setting_radio"}
			, new int[] {1, 2}
			, new int[] {R.layout.partial_access_setting_radio, R.layout.partial_access_setting_radio});
		sViewsWithIds = null;
	}

	// 0x1: place value, 0x2: event value, 0x4: access variable, 0x8: full rebind
	private long mDirtyFlags = -1L;
	private final PartialAccessSettingRadioBinding placeItemOne;
	private final android.widget.LinearLayout rootLayout;
	private final PartialAccessSettingRadioBinding placeItemTwo;
	private final View.OnClickListener clickListenerOne;
	private final View.OnClickListener clickListenerTwo;

	public PartialAccessBinding(DataBindingComponent bindingComponent,
	                            View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
				sIncludes, sViewsWithIds));
	}

	private PartialAccessBinding(DataBindingComponent bindingComponent, View root,
	                             Object[] bindings) {
		// The 2 is the number of observed local fields, matching the two registrations in
		// executeBindings.
		super(bindingComponent, root, 2
		);
		this.placeItemOne = (PartialAccessSettingRadioBinding) bindings[1];
		// Registering each row as a contained binding ties it to this binding's lifecycle.
		// executeBindings and hasPendingBindings then handle the rows directly.
		setContainedBinding(this.placeItemOne);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.placeItemTwo = (PartialAccessSettingRadioBinding) bindings[2];
		setContainedBinding(this.placeItemTwo);
		setRootTag(root);
		// Source ids 1 and 2 tell onItemClick which row was clicked: 1 is place and 2 is event.
		clickListenerOne = new ItemClickListener(this, 1);
		clickListenerTwo = new ItemClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Only BR.item is accepted, and it must hold an AccessSettingsComponent, or the cast
		// throws. Other ids return false.
		if (BR.item == variableId) {
			setAccess((AccessSettingsComponent) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setAccess(AccessSettingsComponent access) {
		this.access = access;
		synchronized(this) {
			// Bit 0x4 lies in both the 0xd and 0xe masks, so a new component makes the next pass
			// re-read both strings and re-register both observers.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case LAYOUT_PLACEITEMONE: {
				return onChangeFirstAccessSetting((BindableString) object, fieldId);
			}
			case LAYOUT_PLACEITEMTWO: {
				return onChangeSecondAccessSetting((BindableString) object, fieldId);
			}
		}
		return false;
	}
	private boolean onChangeSecondAccessSetting(BindableString secondAccessSetting, int fieldId) {
		// Only a whole-object notification (BR._all) marks the event row dirty. Any other field id
		// returns false, and no flag changes.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}
	private boolean onChangeFirstAccessSetting(BindableString firstAccessSetting, int fieldId) {
		// Same rule as the event row, but it sets bit 0x1 for the place string.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String accessPlace = null;
		app.binding.observable.BindableString accessPlaceJavaLangObjectNull = null;
		app.binding.observable.BindableString accessEvent = null;
		java.lang.String accessEventJavaLangObjectNull = null;
		// Captured once, so both reads in this pass use the same component even if setAccess runs
		// concurrently.
		biz.i20.campuzcore.ng.engine.component.access.AccessSettingsComponent accessJavaLangObjectNull = access;

		// 0xf is the union of all four bits. When none is set, the block is skipped, and the rows
		// are still executed below.
		if ((dirtyFlags & 0xfL) != 0) {


			// 0xd is 0x1, 0x4 and 0x8 combined: the place string changed, a new component arrived,
			// or everything was invalidated. After setAccess the flags are 0x4, and 0x4 & 0xd is
			// 0x4, so the place is read again.
			if (((dirtyFlags & 0xdL) != 0)) {

					if (accessJavaLangObjectNull != null) {
						// read access.place
						accessPlaceJavaLangObjectNull = accessJavaLangObjectNull.getPlace();
					}

					// Replaces the object observed on field 0 with the current place string, or
					// with null when the component or its place is null. Changes on a string from
					// an earlier component then no longer reach onFieldChange.
					updateRegistration(0, accessPlaceJavaLangObjectNull);


					if (accessPlaceJavaLangObjectNull != null) {
						// read access.place.value
						accessPlace = accessPlaceJavaLangObjectNull.get();
					}
			}
			// 0xe is 0x2, 0x4 and 0x8 combined: the event string changed, a new component arrived,
			// or everything was invalidated.
			if (((dirtyFlags & 0xeL) != 0)) {

					if (accessJavaLangObjectNull != null) {
						// read access.event
						accessEvent = accessJavaLangObjectNull.getEvent();
					}

					updateRegistration(1, accessEvent);


					if (accessEvent != null) {
						// read access.event.value
						accessEventJavaLangObjectNull = accessEvent.get();
					}
			}
		}
		// Subtitles and listeners do not depend on the component, so they are set only on a full
		// invalidation.
		if ((dirtyFlags & 0x8L) != 0) {
			this.placeItemOne.setClickListener(clickListenerOne);
			this.placeItemOne.setSubtitle(getRoot().getResources().getString(R.string.component_access_setting_place));
			this.placeItemTwo.setClickListener(clickListenerTwo);
			this.placeItemTwo.setSubtitle(getRoot().getResources().getString(R.string.component_access_setting_event));
		}
		if ((dirtyFlags & 0xdL) != 0) {
			// The title may be null when there is no component, no place string, or no value in
			// it.
			this.placeItemOne.setTitle(accessPlace);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			this.placeItemTwo.setTitle(accessEventJavaLangObjectNull);
		}
		// The rows run after their titles and subtitles are set above, so those values reach the
		// row views in this same pass.
		ViewDataBinding.executeBindingsOn(this.placeItemOne);
		ViewDataBinding.executeBindingsOn(this.placeItemTwo);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in either row also counts, even when this binding's own flags are clear.
		if (placeItemOne.hasPendingBindings()) {
			return true;
		}
		if (placeItemTwo.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces any earlier bits with 0x8. The 0xd and 0xe masks both include 0x8, so
				// both strings are still re-read.
				mDirtyFlags = 0x8L;
		}
		placeItemOne.invalidateAll();
		placeItemTwo.invalidateAll();
		requestRebind();
	}

	@Override
	public final void onItemClick(int sourceId, View itemView) {
		// Source ids other than 1 and 2 are ignored.
		switch(sourceId) {
			case 1: {
				AccessSettingsComponent access = this.access;
				boolean accessJavaLangObjectNull = (access) != (null);
				// With no component set, a click does nothing.
				if (accessJavaLangObjectNull) {
					access.pickPlace();
				}
				break;
			}
			case 2: {
				AccessSettingsComponent access = this.access;
				boolean accessJavaLangObjectNull = (access) != (null);
				if (accessJavaLangObjectNull) {
					access.pickEvent();
				}
				break;
			}
		}
	}

}
