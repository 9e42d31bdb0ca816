/*
 * Binds a row whose root is a checked text view. The dirty flags start as all ones, and the
 * constructor's invalidateAll narrows them to 0x2. executeBindings copies and clears the flags
 * under the lock, then tests 0x2 outside it. The drawable therefore depends on no variable and is
 * the same for every row.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Checked row whose only binding is the right-hand checkbox drawable, applied on a full
 * invalidation.
 */
public class SaasMultipleChoiceCheckboxItemBindingImpl extends CheckedItemBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;


	static {
		sViewsWithIds = null;
	}

	public SaasMultipleChoiceCheckboxItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// There is one slot because the root is the checked text view itself.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private SaasMultipleChoiceCheckboxItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
          , (android.widget.CheckedTextView) bindings[0]
        );
		// checkedText is the root, so this clears the root's tag after mapping.
		this.checkedText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 is the full-rebind flag. Bit 0x1 is never set in this class.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
	    // Reports the model variable as handled even though setItem keeps nothing.
	    if (app.databinding.BindingConstants.modelVariable == variableId) {
			// The cast happens before the call, so a value other than a MultipleChoiceVm under
			// this id throws ClassCastException.
			setItem((app.dialog.choice.MultipleChoiceVm) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Snapshot and clear happen together under the lock, so an invalidation that arrives after
		// the snapshot leaves its bit set for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Tested on the snapshot: after invalidateAll the snapshot is 0x2, so the drawable is set,
		// while a snapshot of 0 skips it.
		if ((dirtyFlags & 0x2L) != 0) {
			
			// Resolves the drawable through the checked text view's own resources and places it at
			// the view's right.
			biz.i20.campuzcore.util.ViewUtils.ViewStyles.setRightDrawable(this.checkedText, getDrawableFromResource(this.checkedText, app.databinding.DrawableIds.saas_check_box), 0);
		}
	}

	/**
	 * Takes the item only so setVariable can accept it. Nothing is stored and no rebind is
	 * requested.
	 */
	public void setItem(@Nullable app.dialog.choice.MultipleChoiceVm Item) {
	}
	// dirty flag

	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
