/*
 * Maps a ConstraintLayout title bar, with a title TextView and a close ImageView, into
 * PlaceholderBinding. It declares no bindable variables. Its only state is one dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class DialogTitleBinding extends PlaceholderBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * The title id maps to slot 1 and the close id to slot 2, matching the casts in the private
	 * constructor.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.close, 2);
	}
	private long mDirtyFlags = -1L;
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public DialogTitleBinding(DataBindingComponent bindingComponent,
	                          View root) {
		// Three slots: the root at 0 plus the two id-mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
				sIncludes, sViewsWithIds));
	}
	private DialogTitleBinding(DataBindingComponent bindingComponent, View root,
	                           Object[] bindings) {
		// The close button (slot 2) is passed before the title (slot 1), following the parent
		// constructor's parameter order, not slot order.
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[2]
				, (android.widget.TextView) bindings[1]
		);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Returns true for every variable id without storing a value.
		return variableSet;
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
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

}
