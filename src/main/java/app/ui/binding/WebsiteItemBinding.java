/*
 * Binds a single website row: a text view inside a frame root that forwards taps to the bound
 * website part. Setting the model marks bit 0x1 and requests a rebind. A full invalidation marks
 * 0x2, the only bit that makes executeBindings attach the click listener and left drawable. Taps
 * go through an ItemClickListener built with this binding as callback, which ends in onItemClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;

public class WebsiteItemBinding extends TextItemBinding implements ItemClickListener.ItemClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;


	static {
		sViewsWithIds = null;
	}
	// views
	@NonNull
	private final android.widget.FrameLayout rootLayout;
	// listeners
	@NonNull
	private final android.view.View.OnClickListener clickListener;

	public WebsiteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots and no id map. Slot 0 is the frame root and slot 1 the title text, both found
		// by their binding tags.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private WebsiteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[1]
        );
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new ItemClickListener(this, 1);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are copied and cleared under the lock, so a model set during this pass is
			// kept for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Only the full-rebind flag 0x2 applies the listener and drawable. A model change (0x1)
		// alone changes nothing on screen, because the listener reads model at click time.
		if ((dirtyFlags & 0x2L) != 0) {
			
			this.titleText.setOnClickListener(this.clickListener);
			biz.i20.campuzcore.util.ViewUtils.ViewStyles.setLeftDrawable(this.titleText, getDrawableFromResource(this.titleText, app.databinding.DrawableIds.ic_website),
					getColorFromResource(this.titleText, app.databinding.ColorRes.saas_blue_dark));
		}
	}

	@Override
	public final void onItemClick(int viewId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		// model != null
        boolean modelJavaLangObjectNull = false;
        // model
        biz.i20.campuzcore.ng.engine.component.parts.WebsitePart model = this.model;

        // With no model bound the tap does nothing. Otherwise the part's own click handler runs.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.onWebsiteClick();
        }
	}

	@Override
	public void setModel(@Nullable biz.i20.campuzcore.ng.engine.component.parts.WebsitePart Model) {
		// The field is assigned before notifying, so observers of modelVariable read the new
		// value. For example, setModel after the first pass leaves the flags at 0x1, so
		// executeBindings changes no views.
		this.model = Model;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(app.databinding.BindingConstants.modelVariable);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
	    // Only the model variable id is accepted, and any other id returns false. A value that is
	    // not a WebsitePart fails the cast with a ClassCastException.
	    if (app.databinding.BindingConstants.modelVariable == variableId) {
			setModel((biz.i20.campuzcore.ng.engine.component.parts.WebsitePart) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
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
			// Assigning 0x2 also drops a pending 0x1. That is harmless, because a full pass covers
			// the model case too.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	// dirty flag

	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
