/*
 * Binds a picker layout made of two included parts, a search bar and a result list, under a linear
 * root. Construction maps three slots, passes both included bindings to the superclass and
 * triggers an initial full invalidation. Each part reports changes to its own dirty bit.
 * Rebinding, pending checks and invalidation are all delegated to both parts, second panel before
 * first.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewPickerBinding extends PanelPairBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;


	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(3);
		// Both includes sit under slot 0. The search layout becomes slot 1 and the result layout
		// slot 2. No other views need ids, so sViewsWithIds is null.
		sIncludes.setIncludes(0, new String[]{"view_picker_search", "view_picker_result"}, new int[]{1, 2}, new int[]{app.databinding.LayoutIds.view_picker_search, app.databinding.LayoutIds.view_picker_result});
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final android.widget.LinearLayout rootLayout;

	public ViewPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ViewPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Two local fields are declared. Id 0 is the result binding from slot 2 and id 1 is the
		// search binding from slot 1, matching the cases in onFieldChange.
		super(bindingComponent, root, 2
          , (app.ui.binding.ProgressListBinding3) bindings[2]
          , (app.ui.binding.SearchBarBinding) bindings[1]
        );
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onViewPickerResultChanged((app.ui.binding.ProgressListBinding3) object, fieldId);
			case 1 :
				return onViewPickerSearchChanged((app.ui.binding.SearchBarBinding) object, fieldId);
		}
		return false;
	}

	/**
	 * Bit 0x1 tracks the result part and bit 0x2 the search part. A field id that does not match
	 * returns false and requests nothing.
	 */
	private boolean onViewPickerResultChanged(app.ui.binding.ProgressListBinding3 ViewPickerResult, int fieldId) {
		if (fieldId == app.databinding.BindingConstants.field) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onViewPickerSearchChanged(app.ui.binding.SearchBarBinding ViewPickerSearch, int fieldId) {
		if (fieldId == app.databinding.BindingConstants.field) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// The flags are cleared before the nested passes. A change that arrives during them
			// marks work again and stays pending for the next pass.
			mDirtyFlags = 0;
		}
		executeBindingsOn(this.secondPanel);
		executeBindingsOn(this.firstPanel);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Skip others since this has no variables.
		return true;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(mDirtyFlags != 0) {
				return true;
			}
		}
		// Own flags are checked first. Otherwise the result is true if either part still has
		// pending work.
		if (this.secondPanel.hasPendingBindings()) {
			return true;
		}
		if (this.firstPanel.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigning instead of OR-ing drops any part bits. That loses nothing, because the
			// full-rebind bit 0x4 and the invalidation of both parts below already cover them.
			mDirtyFlags = 0x4L;
		}
		this.secondPanel.invalidateAll();
		this.firstPanel.invalidateAll();
		requestRebind();
	}
	// dirty flag

	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
        flag 0 (0x1L): viewPickerResult
        flag 1 (0x2L): viewPickerSearch
        flag 2 (0x4L): null
    flag mapping end*/
}
