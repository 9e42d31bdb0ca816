/*
 * Binds a channel text layout that holds a nested partial binding and a pointer image.
 * Construction maps four views into slots, passes them to the superclass, tags the root and forces
 * a first full invalidation. When the partial reports a change, a dirty bit is set. Each rebind
 * clears the bits and runs the partial's own bindings. Pending checks and invalidation are
 * forwarded to the partial as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChannelTextBinding extends ContentPanelBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;


	static {
		// Four slots. The include sits under the view in slot 1 and its binding lands in slot 2.
		// The pointer id maps to slot 3, and slot 0 is the remaining tagged layout.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(1, new String[]{"channel_text_partial"}, new int[]{2}, new int[]{app.databinding.LayoutIds.channel_text_partial});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(app.databinding.ViewIds.pointer, 3);
	}

	public ChannelTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	/**
	 * The 1 passed to super is the number of local observable fields. Field id 0 is the partial
	 * binding from slot 2, as onFieldChange expects.
	 */
	private ChannelTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 1
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
          , (android.widget.ImageView) bindings[3]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
          , (app.ui.binding.ChannelPostBaseBinding) bindings[2]
        );
		// The layout tags were only needed to find slots, so they are cleared once the views are
		// mapped.
		this.rootLayout.setTag(null);
		this.contentLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onPartialChanged((app.ui.binding.ChannelPostBaseBinding) object, fieldId);
		}
		return false;
	}

	/**
	 * Only the matching field id sets bit 0x1 and returns true to request a rebind. Any other id
	 * returns false.
	 */
	private boolean onPartialChanged(app.ui.binding.ChannelPostBaseBinding Partial, int fieldId) {
		if (fieldId == app.databinding.BindingConstants.field) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// The bits are cleared without being read, because this binding sets no view values
			// itself. The partial then runs its own pending bindings.
			mDirtyFlags = 0;
		}
		executeBindingsOn(this.panel);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
	    if (app.databinding.BindingConstants.modelVariable == variableId) {
			setItem((app.chat.messages.view.TextOnlyViewHolder) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItem(@Nullable app.chat.messages.view.TextOnlyViewHolder Item) {
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.panel.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 is the full-rebind bit. The partial is invalidated too, so both redo everything
			// on the next pass.
			mDirtyFlags = 0x4L;
		}
		this.panel.invalidateAll();
		requestRebind();
	}
	// dirty flag

	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
        flag 0 (0x1L): partial
        flag 2 (0x4L): null
    flag mapping end*/
}
