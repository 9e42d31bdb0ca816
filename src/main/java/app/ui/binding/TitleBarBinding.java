/*
 * Maps a ConstraintLayout bar, with a title TextView and a close ImageView, into
 * ViewTransparentChipLightBinding, and declares no variables. One dirty flag is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which changes no
 * views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class TitleBarBinding extends ViewTransparentChipLightBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Title goes to slot 1 and close to slot 2. The private constructor reads the same
		// indexes.
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.close, 2);
	}
	private long mDirtyFlags = -1L;
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public TitleBarBinding(DataBindingComponent bindingComponent,
	                       View root) {
		// The slot count of 3 covers the root plus both id-mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
				sIncludes, sViewsWithIds));
	}
	private TitleBarBinding(DataBindingComponent bindingComponent, View root,
	                        Object[] bindings) {
		// The parent receives the close button from slot 2 first, then the title from slot 1.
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
		// Reports success for every id and keeps no value.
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
				// A single bit is enough here, since executeBindings only clears it.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

}
