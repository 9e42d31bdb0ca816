/*
 * Binds a video slide layout. The preview ImageView, player view, progress bar and external play
 * button are handed to PhotoSliderVideoSlideBinding, and the view in slot 1 gets a click listener
 * here. setItem stores the VideoSlide and sets bit 0x1, while invalidateAll sets 0x2.
 * executeBindings attaches the listener only on 0x2. onItemClick reads mItem when the click
 * happens, so a new item needs no rebind. Clicks call notifyPageClick on the current slide when
 * one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.R;
import biz.i20.campuzcore.ng.engine.component.photoslider.VideoSlide;
import app.ui.listener.ItemClickListener;
import app.client.core.databinding.PhotoSliderVideoSlideBinding;

public class VideoPlayerBinding extends PhotoSliderVideoSlideBinding implements ItemClickListener.ItemClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Ids fill slots 2 to 5. Slot 0 is the root, and slot 1 has no id entry here.
		sViewsWithIds.put(R.id.preview, 2);
		sViewsWithIds.put(R.id.video, 3);
		sViewsWithIds.put(R.id.pg, 4);
		sViewsWithIds.put(R.id.external_video_play, 5);
	}
	private long mDirtyFlags = -1L;
	private final ConstraintLayout rootLayout;
	private final View playerView2;
	private final View.OnClickListener clickListener;

	public VideoPlayerBinding(DataBindingComponent bindingComponent,
	                          View root) {
		// Six slots: the root, the clickable view in slot 1, and the four id-mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
				sIncludes, sViewsWithIds));
	}

	private VideoPlayerBinding(DataBindingComponent bindingComponent, View root,
	                           Object[] bindings) {
		// Passed in the parent's parameter order (5, 4, 2, 3): play button, progress bar, preview,
		// player view.
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[5]
				, (android.widget.ProgressBar) bindings[4]
				, (android.widget.ImageView) bindings[2]
				, (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[3]
		);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.playerView2 = (android.view.View) bindings[1];
		this.playerView2.setTag(null);
		setRootTag(root);
		// The source id 1 comes back as sourceId, but onItemClick does not check it because this
		// is the only listener.
		clickListener = new ItemClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		if (BR.item == variableId) {
			// The value must be a VideoSlide or null, or the cast throws.
			setItem((VideoSlide) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(VideoSlide item) {
		this.mItem = item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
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
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Only a full invalidation sets the listener. If the flags are just 0x1 from setItem, 0x1
		// & 0x2 is 0 and the view is left alone.
		if ((dirtyFlags & 0x2L) != 0) {
			this.playerView2.setOnClickListener(clickListener);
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

	@Override
	public final void onItemClick(int sourceId, View itemView) {
		VideoSlide item = this.mItem;
		boolean itemJavaLangObjectNull = (item) != (null);
		// A click made while no slide is set does nothing.
		if (itemJavaLangObjectNull) {
			item.notifyPageClick();
		}
	}

}
