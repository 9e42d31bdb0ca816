/*
 * Binds a rating row with a rating bar and a title view, but no variables or observable fields.
 * The constructor maps three slots, keeps the root layout and invalidates once. After that, the
 * dirty flag only records whether that first pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RatingRowBinding extends PartialPollStarsBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;


	static {
		sViewsWithIds = new SparseIntArray();
		// The rating bar id goes to slot 1 and the title id to slot 2. Slot 0 is read as the root
		// layout.
		sViewsWithIds.put(app.databinding.ViewIds.mrb, 1);
		sViewsWithIds.put(app.databinding.ViewIds.title, 2);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public RatingRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private RatingRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Zero local observable fields are declared, which matches onFieldChange always returning
		// false.
		super(bindingComponent, root, 0
          , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[1]
          , (android.widget.TextView) bindings[2]
        );
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Returns true for any variable id, so a caller never sees a variable as rejected, even though
	 * none is stored.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Skip others since this has no variables.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// Views don't have any variables to set.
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
			// Bit 0x1 only makes hasPendingBindings return true until the next executeBindings
			// clears it. There is nothing else to rebind.
			mDirtyFlags = 1;
		}
		requestRebind();
	}
	// dirty flag

	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
