/*
 * Binds the points card. mapBindings fills six slots from the card layout, and the constructor
 * hands the card, clickable area, title, score, progress bar and arrow to the base. An
 * ItemClickListener with source id 1 forwards clicks back to onItemClick. The item variable goes
 * to setProfile, which stores the profile and marks it dirty. The only view work happens in
 * executeBindings, which attaches the click listener when the full-rebind bit 0x2 is set, so each
 * click reads whatever profile is current at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.R;
import app.ui.listener.ItemClickListener;
import biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history.UserPointsPart;
import app.base.core.databinding.UserPointsPartBinding;

/**
 * Points history card; a tap anywhere on the clickableArea calls profile.onClick().
 */
public class UserPointsPartBindingImpl extends UserPointsPartBinding implements ItemClickListener.ItemClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Indexes 0 and 1 are not listed, but the constructor still reads them, so mapBindings
		// must fill them from the layout's binding tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.score_pg, 2);
		sViewsWithIds.put(R.id.score_section_title, 3);
		sViewsWithIds.put(R.id.score, 4);
		sViewsWithIds.put(R.id.arrow, 5);
	}
	/**
	 * Every bit starts set, though the constructor's invalidateAll replaces the value with 0x2.
	 */
	private long mDirtyFlags = -1L;
	private final View.OnClickListener clickListener;

	public UserPointsPartBindingImpl(DataBindingComponent bindingComponent,
	                         View root) {
		// Six slots: the card root at 0, the clickable area at 1 and the id lookups at 2 to 5.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
				sIncludes, sViewsWithIds));
	}

	private UserPointsPartBindingImpl(DataBindingComponent bindingComponent, View root,
	                          Object[] bindings) {
		// Superclass argument order is not slot order: arrow 5, clickableArea 1, score 4, progress 2,
		// card 0, title 3.
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[5]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
				, (android.widget.TextView) bindings[4]
				, (android.widget.ProgressBar) bindings[2]
				, (com.google.android.material.card.MaterialCardView) bindings[0]
				, (android.widget.TextView) bindings[3]
		);
		this.clickableArea.setTag(null);
		// Slot 0, the card, is the layout root.
		this.scoreSection.setTag(null);
		setRootTag(root);
		// The listener is created before invalidateAll, so it exists when the first pass attaches
		// it. Source id 1 reaches onItemClick as sourceId, where it is not consulted.
		clickListener = new ItemClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// The profile is bound under the item variable id, not under a separate profile id.
		if (BR.item == variableId) {
			setProfile((UserPointsPart) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setProfile(UserPointsPart profile) {
		this.mProfile = profile;
		synchronized(this) {
			// Bit 0x1 marks a new profile; only 0x2 drives executeBindings.
			mDirtyFlags |= 0x1L;
		}
		// Listeners observing BR.item are told of the change even though no view is redrawn from
		// the profile.
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are taken and cleared under the lock, so bits a setter adds during the
			// pass survive for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		if ((dirtyFlags & 0x2L) != 0) {
			// The listener reads the profile when clicked, so it needs binding once and not on
			// each profile change.
			this.clickableArea.setOnClickListener(clickListener);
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
				// This assigns 0x2, the only bit executeBindings tests, so every full rebind
				// reattaches the same listener and any pending 0x1 is overwritten.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final void onItemClick(int sourceId, View itemView) {
		// The profile is read once into a local, so the null test and the call use the same
		// reference even if setProfile runs in between.
		UserPointsPart profile = this.mProfile;
		// With no profile set, clicks are ignored.
		boolean profileJavaLangObjectNull = (profile) != (null);
		if (profileJavaLangObjectNull) {
			profile.onClick();
		}
	}

}
