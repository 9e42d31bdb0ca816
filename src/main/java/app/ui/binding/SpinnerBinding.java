/*
 * Maps a LinearLayout root holding an AppCompatSpinner into PartialInputSpinnerBinding.
 * setVariable accepts only the item id and forwards its value to setSelectedOption. The dirty flag
 * is set by invalidateAll and cleared by executeBindings, which updates no view.
 * hasPendingBindings reports whether the flag is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.R;
import biz.i20.campuzcore.ng.engine.component.parts.spinner.SpinnerPart;
import app.main.core.databinding.PartialInputSpinnerBinding;

public class SpinnerBinding extends PartialInputSpinnerBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The spinner id maps to slot 1, which the private constructor casts and hands to the
		// parent.
		sViewsWithIds.put(R.id.spinner, 1);
	}
	private long mDirtyFlags = -1L;
	private final LinearLayout rootLayout;

	public SpinnerBinding(DataBindingComponent bindingComponent,
	                      View root) {
		// Two slots: the root at 0 and the spinner at 1.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
				sIncludes, sViewsWithIds));
	}
	private SpinnerBinding(DataBindingComponent bindingComponent, View root,
	                       Object[] bindings) {
		super(bindingComponent, root, 0
				, (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
		);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.item == variableId) {
			// A value of another type under the item id throws ClassCastException at the cast. A
			// null value passes through.
			setSelectedOption((SpinnerPart) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setSelectedOption(SpinnerPart selectedOption) {
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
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
	public void invalidateAll() {
		synchronized(this) {
				// Any earlier flag value is replaced, and the next executeBindings clears it.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

}
