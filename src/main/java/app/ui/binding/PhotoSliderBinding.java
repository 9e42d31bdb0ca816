/*
 * Ties together a photo slider layout: a ViewPager found by id and two included sub-layouts whose
 * bindings become children of this one. mapBindings fills four slots: 0 is the ConstraintLayout
 * root, 1 the pager, and 2 and 3 the bottom and top control bindings. Each child is registered
 * with setContainedBinding. Every executeBindings pass clears this binding's flag and then runs
 * both children. hasPendingBindings and invalidateAll also reach into the children, so the three
 * bindings refresh as one unit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import biz.i20.campuzcore.ng.engine.component.photoslider.PhotoSliderComponent;

/**
 * Binding for the photo slider: the pager of slides and the included bottom controls; the
 * slider component is the pager state variable.
 */
public class PhotoSliderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final MediaPlayerBinding bottomControls;
    @NonNull
    public final PhotoSliderTopControlsBinding topControls;
    /**
     * Holds the component passed to setPagerState; null until one is set.
     */
    @Nullable
    private PhotoSliderComponent mPagerState;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside the view in slot 0, and their inflated layouts go to slots 2
        // and 3 in the order the names are listed.
        sIncludes.setIncludes(0, new String[]{"photo_slider_bottom_controls", "photo_slider_top_controls"}, new int[]{2, 3}, new int[]{LayoutIds.photo_slider_bottom_controls, LayoutIds.photo_slider_top_controls});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.pager, 1);
    }

    public PhotoSliderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PhotoSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.pager = (ViewPager) bindings[1];
        this.bottomControls = (MediaPlayerBinding) bindings[2];
        // Registering each child makes it part of this binding, so the child's own rebind requests
        // are routed through this one.
        setContainedBinding(this.bottomControls);
        this.topControls = (PhotoSliderTopControlsBinding) bindings[3];
        setContainedBinding(this.topControls);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setPagerState(@Nullable PhotoSliderComponent pagerState) {
        this.mPagerState = pagerState;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.pagerState);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.pagerState == variableId) {
            setPagerState((PhotoSliderComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Each child runs its own bindings here, bottom controls first, then top controls.
        executeBindingsOn(this.bottomControls);
        executeBindingsOn(this.topControls);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child makes the whole slider report pending work even when
        // its own flag is zero.
        if (this.bottomControls.hasPendingBindings()) {
            return true;
        }
        if (this.topControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.bottomControls.invalidateAll();
        // Invalidating the children too means a full refresh of the slider redraws both control
        // bars.
        this.topControls.invalidateAll();
        requestRebind();
    }
}
