/*
 * Binds a RelativeLayout that shows a ViewPager and a page title, and hands the pager the adapter
 * stored by setAdapter. The adapter is pushed to the pager whenever it is set or the binding is
 * invalidated. The title's text colour, taken from the theme's gradient start colour, is applied
 * only after invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.theme.ThemeManager;

import biz.i20.campuzcore.util.ColorUtils;

public class SliderContainerBinding extends PagerBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are found by id. Slots 1 and 2, the pager and the title, are tagged
        // bound views, which is why their tags are cleared in the constructor.
        sViewsWithIds.put(ViewIds.component_slider_container_developer_info, 3);
        sViewsWithIds.put(ViewIds.imageView2, 4);
    }

    public SliderContainerBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SliderContainerBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0, (RelativeLayout) bindings[3], (ViewPager) bindings[1], (TextView) bindings[2], (ImageView) bindings[4]);
        this.mDirtyFlags = -1;
        this.pager.setTag(null);
        this.pageTitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // Bit 1 marks a new adapter; bit 2 is set by invalidateAll.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingConstants.adapter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (BindingConstants.adapter != variableId) {
            handled = false;
        } else {
            setAdapter((PagerAdapter) variable);
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bit) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PagerAdapter pagerAdapter = this.mAdapter;
        // Mask 3 applies the adapter for either bit. After setAdapter alone the flags are 1: 1 & 3
        // sets the adapter, while 1 & 2 is zero and skips the colour.
        if ((dirtyFlags & 3) != 0) {
            this.pager.setAdapter(pagerAdapter);
        }
        if ((dirtyFlags & 2) != 0) {
            // The colour state list is read from the theme when this pass runs, so a later theme
            // change shows up only after another invalidateAll.
            this.pageTitle.setTextColor(ColorUtils.getColorStateList(ThemeManager.ColorKey.GRADIENT_START_COLOR));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
