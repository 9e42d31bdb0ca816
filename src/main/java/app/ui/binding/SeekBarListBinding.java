/*
 * Binds a layout holding a seek bar, a list and a video container, colouring the container black
 * when the component reports full screen and transparent otherwise. Calling setComponent, or a
 * change to the registered fullScreen observable, sets a dirty bit and requests a rebind.
 * executeBindings then reads isFullScreen(), re-registers it in local slot 0 and sets the
 * background. The setters, onFieldChange and executeBindings all share the dirty bits under the
 * binding's own lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.binding.BR;
import app.main.ui.R;
import app.ui.component.ShowEditorialSynopsisComponent;
import app.binding.observable.BindableBoolean;

public class SeekBarListBinding extends SeekBinding {

	/**
	 * With no includes only viewIds is filled; slots 0 and 1 are not listed there.
	 */
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.list, 2);
		viewIds.put(R.id.dummy_seek_bar, 3);
		viewIds.put(R.id.list_constraint, 4);
	}
	// views
	private final ConstraintLayout rootLayout;

	public SeekBarListBinding(DataBindingComponent bindingComponent, View root) {
	this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
	}
	private SeekBarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A single local observable slot, used for presenter.fullScreen.
		super(bindingComponent, root, 1
			, (SeekBar) bindings[3]
			, (RecyclerView) bindings[2]
			, (View) bindings[4]
			, (RelativeLayout) bindings[1]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.videoContainer.setTag(null);
		this.setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x4 lies inside the 0x7 mask, so the first executeBindings after
				// construction always sets the background, even with no component.
				dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.variable == variableId) {
			setComponent((ShowEditorialSynopsisComponent) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setComponent(ShowEditorialSynopsisComponent Adapter) {
		this.presenter = Adapter;
		synchronized(this) {
			// Bit 0x2 marks a new component, so the next pass re-reads fullScreen from it and
			// moves the registration to its observable.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.variable);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeSettings((BindableBoolean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeSettings(BindableBoolean Settings, int fieldId) {
		if (fieldId == BR.value) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		boolean presenterFullScreenBoolean0 = false;
		int androidxDatabindingViewDataBindingSafeUnboxPresenterFullScreenInt0 = 0;
		ObservableBoolean presenterFullScreen = null;
		boolean presenterFullScreenValue = false;
		ShowEditorialSynopsisComponent presenter = this.presenter;

		if ((dirtyFlags & 0x7L) != 0) {
			// presenter.fullScreen
			presenterFullScreen = presenter != null ? presenter.isFullScreen() : null;
			// Registering in slot 0 drops the observer on any previous component's observable; its
			// changes then arrive at onChangeSettings and set bit 0x1.
			updateRegistration(0, presenterFullScreen);
			// read presenter.fullScreen.value
			presenterFullScreenValue = ((presenterFullScreen != null) ? presenterFullScreen.get() : false);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			if ((dirtyFlags & 0x7L) != 0) {
				dirtyFlags |= presenterFullScreenValue ? 0x10L : 0x8L;
			}
			presenterFullScreenBoolean0 = presenterFullScreenValue;
			// For example, fullScreen true resolves android.R.color.black to its colour int, while
			// false or a null component gives android.R.color.transparent.
			androidxDatabindingViewDataBindingSafeUnboxPresenterFullScreenInt0 = ViewDataBinding.getColorFromResource(this.videoContainer, presenterFullScreenBoolean0 ? android.R.color.black : android.R.color.transparent);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			// The colour int is wrapped in a drawable because setBackground takes a Drawable.
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.videoContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxPresenterFullScreenInt0));
		}
	}
	// dirty flag
	private long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): presenter.fullScreen
		flag 1 (0x2L): presenter
		flag 2 (0x4L): null
	flag mapping end*/
}
