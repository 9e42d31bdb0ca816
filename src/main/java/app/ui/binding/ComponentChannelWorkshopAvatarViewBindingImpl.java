/*
 * Maps a layout whose root is the image into one slot and hands it to the base class. It keeps one
 * dirty bit: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a single image that is also the root view; it has no variables and binds nothing.
 */
public class ComponentChannelWorkshopAvatarViewBindingImpl extends ComponentChannelWorkshopAvatarViewBinding {

	/**
	 * Both tables are null because the layout has no includes and no views found by id.
	 */
	private static final SparseIntArray sViewsWithIds = null;
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Starts with every bit set, so the binding counts as pending until the constructor's
	 * invalidateAll replaces the value with 0x1.
	 */
	private long mDirtyFlags = -1L;

	public ComponentChannelWorkshopAvatarViewBindingImpl(DataBindingComponent bindingComponent,
	                     View root) {
		// One slot: the image itself is the root, at slot 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
				sIncludes, sViewsWithIds));
	}
	private ComponentChannelWorkshopAvatarViewBindingImpl(DataBindingComponent bindingComponent, View root,
	                      Object[] bindings) {
		// Zero local fields: nothing is registered for change notification.
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[0]
		);
		// The root's binding tag is cleared only after its view has been captured.
		this.image.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// Every variable id is reported as set even though none is stored.
		return variableSet;
	}

	/**
	 * The empty switch handles no id, so every field change returns false.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	/**
	 * Clears the flag without copying it, as no bit is read.
	 */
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
				// This single bit only marks a rebind as pending; executeBindings clears it
				// without touching the image.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

}
