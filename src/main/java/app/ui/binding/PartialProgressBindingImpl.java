/*
 * setFlag and setVariable store a boolean, set bit 0x1 and request a rebind, while invalidateAll
 * sets 0x2. executeBindings copies and clears the bits under the lock. It then applies visibility
 * for either bit but the tint only for 0x2, so changing the flag never re-reads the theme colour.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.comment.binding.ViewBindings;
import app.theme.ThemeManager;
import biz.i20.campuzcore.util.ColorUtils;

/**
 * Shows or hides the root frame from a boolean flag and tints the progress bar with the theme
 * gradient start colour.
 */
public class PartialProgressBindingImpl extends FlagBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	/**
	 * This starts with every bit set, so hasPendingBindings is true even before the constructor's
	 * invalidateAll replaces it with 0x2.
	 */
	private long mDirtyFlags = -1L;
	private final ProgressBar progressBar;
	private final FrameLayout rootLayout;

	public PartialProgressBindingImpl(DataBindingComponent bindingComponent,
	                       View root) {
		// Two slots, root frame and progress bar, both taken from binding tags since there is no
		// id map.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
				sIncludes, sViewsWithIds));
	}

	private PartialProgressBindingImpl(DataBindingComponent bindingComponent, View root,
	                        Object[] bindings) {
		super(bindingComponent, root, 0
		);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.progressBar = (android.widget.ProgressBar) bindings[1];
		this.progressBar.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.flag == variableId) {
			// Unboxing the argument means a null variable throws NullPointerException and a
			// non-Boolean value throws ClassCastException, both before the flag changes.
			setFlag((boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setFlag(boolean flag) {
		this.flag = flag;
		synchronized(this) {
			// Bit 0x1 means the flag changed; 0x2 is reserved for a full rebind.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.flag);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		// No observable fields are tracked, so a field change never requests a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Read outside the lock; a primitive, so it is never null despite the name.
		boolean flagJavaLangObjectNull = flag;
		// Mask 0x3 refreshes visibility when the flag changed or on a full rebind.
		if ((dirtyFlags & 0x3L) != 0) {
			// For example, setFlag(false) sets only 0x1, so the next pass hides or shows the frame
			// but leaves the bar's tint untouched.
			ViewBindings.setVisible(this.rootLayout, flagJavaLangObjectNull);
		}
		// the indeterminate tint list needs API 21
		if ((dirtyFlags & 0x2L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
				// Below API 21 the bar keeps its default tint. The theme colour is looked up again
				// on every full rebind.
				this.progressBar.setIndeterminateTintList(ColorUtils.getColorStateList(ThemeManager.ColorKey.GRADIENT_START_COLOR));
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
