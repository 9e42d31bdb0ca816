/*
 * Binds a video set thumbnail row to a VideoSetThumbVh. The root, the title text (slot 1) and the
 * image (slot 2, found by id) come from mapping. setItem stores the model and sets bit 2.
 * executeBindings reads the model's image URL holder, registers on it as local 0 and writes its
 * value into the title. When that holder reports a change to its field property, onItemChanged
 * sets bit 1, and the next pass re-reads the value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the model's observable string in the title and re-renders whenever that string changes.
 */
public class ViewVideoSetItemBindingImpl extends ModelItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;


	static {
		sViewsWithIds = new SparseIntArray();
		// Only the image has an id entry; the title at slot 1 has none here.
		sViewsWithIds.put(app.databinding.ViewIds.image, 2);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public ViewVideoSetItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: root, title and image.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ViewVideoSetItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// One observed local: the ParcelableString returned by model.getImageUrl(), at local id 0.
		super(bindingComponent, root, 1
          , (android.widget.ImageView) bindings[2]
          , (android.widget.TextView) bindings[1]
        );
		// The root stays private here; the image and title are held by ModelItemBinding.
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		// Local 0 is the only registered local, so every other local id is ignored.
		switch (localFieldId) {
			case 0 :
				return onItemChanged((observable.ParcelableString) object, fieldId);
		}
		return false;
	}

	private boolean onItemChanged(observable.ParcelableString Item, int fieldId) {
		// Only a change to the field property sets bit 1 and asks for a pass; other property
		// changes on the string return false.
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
		// The flags are copied and cleared under the lock, so a change during the pass sets fresh
		// bits for another one.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The field is read once, so the whole pass uses a single model.
		app.fenrorio.viewholder.VideoSetThumbVh model = this.model;
		java.lang.String item = null;
		observable.ParcelableString Item = null;
		// 0x7 combines string changed (0x1), model replaced (0x2) and full rebind (0x4). Any of
		// these re-reads the value.
		if ((dirtyFlags & 0x7L) != 0) {

			if (model != null) {
				// read model.getImageUrl()
				Item = model.getImageUrl();
			}
			// Re-registering on every pass moves the observer to the current string. Passing null
			// when the model or string is null drops the old registration, so a replaced string no
			// longer triggers rebinds.
			updateRegistration(0, Item);

			// A null model or null string leaves item null, so the title is set to null.
			if (Item != null) {
				// read Item.getValue()
				item = Item.getValue();
			}
		}
		// This is the same mask as above, so the title is written on exactly the passes that
		// re-read the string, including a null write when no model is bound.
		if ((dirtyFlags & 0x7L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, item);
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
	    // Other ids return false; a value of another type for the model id throws
	    // ClassCastException.
	    if (app.databinding.BindingConstants.modelVariable == variableId) {
			setItem((app.fenrorio.viewholder.VideoSetThumbVh) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable app.fenrorio.viewholder.VideoSetThumbVh Item) {
		// model is declared in the base class; bit 2 then records the replacement.
		this.model = Item;
		synchronized(this) {
			// 0x2 marks a model replacement. It falls inside the 0x7 mask checked in
			// executeBindings.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(app.databinding.BindingConstants.modelVariable);
		super.requestRebind();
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
			// Replaces all bits with 4, which lies in the 7 mask, so the next pass re-reads the
			// model and re-registers.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}
	// dirty flag

	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
        flag 0 (0x1L): model.getImageUrl()
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
