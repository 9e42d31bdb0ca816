/*
 * Binds a click listener onto the label TextView inside a LinearLayout root through the data
 * binding dirty-flag cycle. setClickHandler, also reached through setVariable, stores the
 * listener, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. Later,
 * executeBindings takes and clears the flags under the lock and gives the label the current
 * listener when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;

public class ClickableTextBinding extends ClickHandlerBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	/**
	 * Starts with every bit set, so hasPendingBindings is true from construction until the first
	 * executeBindings.
	 */
	private long mDirtyFlags = -1L;
	private final android.widget.TextView label;
	private final android.widget.LinearLayout rootLayout;

	public ClickableTextBinding(DataBindingComponent bindingComponent,
	                            View root) {
		// mapBindings collects 2 views: slot 0 is the root layout and slot 1 the label.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
				sIncludes, sViewsWithIds));
	}

	private ClickableTextBinding(DataBindingComponent bindingComponent, View root,
	                             Object[] bindings) {
		// The 0 is the count of observed local fields; onFieldChange has no cases to match it.
		super(bindingComponent, root, 0
		);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.label = (android.widget.TextView) bindings[1];
		this.label.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.clickHandler == variableId) {
			setClickHandler((android.view.View.OnClickListener) variable);
		}
		else {
			// Any id other than clickHandler is refused with false, and nothing is stored.
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setClickHandler(android.view.View.OnClickListener clickHandler) {
		this.clickHandler = clickHandler;
		synchronized(this) {
			// Written under the lock because executeBindings reads and clears the flags under the
			// same monitor.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.clickHandler);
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
		android.view.View.OnClickListener clickHandler = this.clickHandler;
		// The 0x3 mask covers both a new handler (0x1) and a full invalidation (0x2). For example,
		// right after invalidateAll the flags are 0x2, 0x2 & 0x3 is not 0, and the stored
		// listener, possibly null, is set.
		if ((dirtyFlags & 0x3L) != 0) {
			this.label.setOnClickListener(clickHandler);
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
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

}
