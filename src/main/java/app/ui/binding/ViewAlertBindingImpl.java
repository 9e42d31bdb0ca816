/*
 * Maps an alert layout into five slots: the ConstraintLayout root at 0, and the icon, message,
 * close and action arrow views at 1 to 4 through the id table. The four child views are handed to
 * ViewAlertBinding, the root is kept here, and invalidateAll queues the first pass. setVariable
 * accepts only the model id and passes the value to setItem.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ViewAlertBinding;

/**
 * Banner with an icon, a message, a close button and an action arrow. No values are bound, so
 * executeBindings only clears the flags.
 */
public class ViewAlertBindingImpl extends ViewAlertBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;


	static {
		sViewsWithIds = new SparseIntArray();
		// Each entry maps a layout id to the slot it gets in the array from mapBindings; the
		// constructor reads the slots by these numbers.
		sViewsWithIds.put(app.databinding.ViewIds.icon, 1);
		sViewsWithIds.put(app.databinding.ViewIds.message, 2);
		sViewsWithIds.put(app.databinding.ViewIds.close, 3);
		sViewsWithIds.put(app.databinding.ViewIds.action_arrow, 4);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public ViewAlertBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ViewAlertBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Arguments follow the superclass constructor order, not slot order: arrow is slot 4,
		// close 3, icon 1, message 2.
		super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[4]
          , (android.widget.ImageView) bindings[3]
          , (android.widget.ImageView) bindings[1]
          , (android.widget.TextView) bindings[2]
        );
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Runs after the field initializer has set mDirtyFlags to all ones, and replaces it with
		// 0x2.
		invalidateAll();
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
	    // A value passed with the model id must be null or an AlertViewHolder, otherwise the cast
	    // throws ClassCastException.
	    if (app.databinding.BindingConstants.modelVariable == variableId) {
			// Returns true for the model variable even though setItem keeps nothing, so callers do
			// not treat it as unknown.
			setItem((app.alert.item.AlertViewHolder) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Has an empty body, so the holder is not stored and no view reads it.
	 */
	public void setItem(@Nullable app.alert.item.AlertViewHolder Item) {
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
			// 0x2 means full rebind. No other flag is ever set here.
			mDirtyFlags = 0x2L;
		}
		// requestRebind schedules executeBindings, which clears the flag, so pending stays true
		// until that pass runs.
		requestRebind();
	}
	// dirty flag

	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
