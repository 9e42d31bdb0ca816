/*
 * Binds a place picker. A label TextView and a places LinearLayout go to
 * PartialPlacePickerBinding, and three item layouts included in the places container are kept as
 * ImageTextBinding3 children. invalidateAll sets 0x2 and invalidates every child. On that bit,
 * executeBindings gives the label a click listener and a left add icon tinted saas_blue, then runs
 * every child's bindings. setPart stores the PlacePickPart and sets 0x1, which changes no view
 * here. Label clicks call onAddClick on the part that is set at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.R;
import app.ui.listener.ItemClickListener;
import biz.i20.campuzcore.ng.engine.component.parts.PlacePickPart;
import biz.i20.campuzcore.util.ViewUtils.ViewStyles;
import biz.i20.campuzcore.databinding.PartialPlacePickerBinding;

public class WorkshopPlaceBinding extends PartialPlacePickerBinding implements ItemClickListener.ItemClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Six binding slots: 0 root, 1 places, 2 label, and 3 to 5 for the three included item
		// layouts.
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		// Index 1 puts the three includes inside slot 1, the places container, where they take
		// slots 3, 4 and 5.
		sIncludes.setIncludes(1
			, new String[] {"component_event_workshop_place_item", "component_event_workshop_place_item", "component_event_workshop_place_item"}
			, new int[] {3, 4, 5}
			, new int[] {R.layout.component_event_workshop_place_item, R.layout.component_event_workshop_place_item, R.layout.component_event_workshop_place_item});
		sViewsWithIds = null;
	}

	private long mDirtyFlags = -1L;
	private final ImageTextBinding3 placeItemOne;
	private final ImageTextBinding3 placeItemTwo;
	private final ImageTextBinding3 placeItemThree;
	private final LinearLayout rootLayout;
	private final View.OnClickListener clickListener;

	public WorkshopPlaceBinding(DataBindingComponent bindingComponent,
	                            View root) {
		// The slot count of 6 must match the IncludedLayouts size above, or the include slots
		// would not fit.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
				sIncludes, sViewsWithIds));
	}

	private WorkshopPlaceBinding(DataBindingComponent bindingComponent, View root,
	                             Object[] bindings) {
		// The label (slot 2) is passed before places (slot 1), following the parent's parameter
		// order.
		super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[2]
				, (android.widget.LinearLayout) bindings[1]
		);
		// labelView is the parent's field filled by the super call, so it can only be used after
		// that call.
		this.labelView.setTag(null);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.placeItemOne = (ImageTextBinding3) bindings[3];
		setContainedBinding(this.placeItemOne);
		this.placeItemTwo = (ImageTextBinding3) bindings[4];
		setContainedBinding(this.placeItemTwo);
		this.placeItemThree = (ImageTextBinding3) bindings[5];
		setContainedBinding(this.placeItemThree);
		// places is the parent's field for slot 1, the container that holds the three included
		// items.
		this.places.setTag(null);
		setRootTag(root);
		// Source id 1 is the only one created, and onItemClick does not inspect it.
		clickListener = new ItemClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.item == variableId) {
			// The value must be a PlacePickPart or null, or the cast throws.
			setPart((PlacePickPart) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPart(PlacePickPart state) {
		this.mPart = state;
		synchronized(this) {
			// Bit 0x1 is tested nowhere in executeBindings, so a new part only marks a binding
			// pending and changes no view.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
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
		// When only 0x1 is set, 0x1 & 0x2 is 0, and the listener and icon are not applied again.
		if ((dirtyFlags & 0x2L) != 0) {
			this.labelView.setOnClickListener(clickListener);
			ViewStyles.setLeftDrawable(labelView,
					getDrawableFromResource(labelView, R.drawable.ic_add_circled),
					ViewDataBinding.getColorFromResource(this.labelView, R.color.saas_blue));
		}
		// The children run on every pass, even when this binding's own flags were zero, so their
		// pending work is flushed along with the parent's.
		ViewDataBinding.executeBindingsOn(this.placeItemOne);
		ViewDataBinding.executeBindingsOn(this.placeItemTwo);
		ViewDataBinding.executeBindingsOn(this.placeItemThree);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in any of the three children counts as pending here.
		if (placeItemOne.hasPendingBindings()) {
			return true;
		}
		if (placeItemTwo.hasPendingBindings()) {
			return true;
		}
		if (placeItemThree.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		// Each child is fully invalidated, so the next pass rebinds all of them from scratch.
		placeItemOne.invalidateAll();
		placeItemTwo.invalidateAll();
		placeItemThree.invalidateAll();
		requestRebind();
	}

	@Override
	public final void onItemClick(int sourceId, View itemView) {
		PlacePickPart state = this.mPart;
		boolean stateJavaLangObjectNull = (state) != (null);
		// A click made while no part is set does nothing.
		if (stateJavaLangObjectNull) {
			state.onAddClick();
		}
	}

}
