/*
 * Binds a toolbar layout whose root is a Toolbar. Its background image, title, content container,
 * navigation button and two icon rows are found by id and passed to the superclass. A variable
 * with the item id is cast to TopBarComponent and routed to setHeader, and other ids are refused.
 * Nothing is observed, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import biz.i20.campuzcore.ng.engine.component.topbar.TopBarComponent;

import biz.i20.campuzcore.ui.widget.TopCropImageView;

public class TopBarBinding extends ToolbarPageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 1 to 6; slot 0 is the root Toolbar, the only tagged bound view.
        sViewsWithIds.put(ViewIds.background, 1);
        sViewsWithIds.put(ViewIds.content_container, 2);
        sViewsWithIds.put(ViewIds.nav_btn, 3);
        sViewsWithIds.put(ViewIds.left_icons, 4);
        sViewsWithIds.put(ViewIds.component_top_bar_title, 5);
        sViewsWithIds.put(ViewIds.right_icons, 6);
    }

    public TopBarBinding(DataBindingComponent _bindingComponent, View root) {
        // The count 7 covers the root plus the six id slots.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TopBarBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0, (TopCropImageView) bindings[1], (TextView) bindings[5], (ConstraintLayout) bindings[2], (LinearLayout) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[6], (Toolbar) bindings[0]);
        this.mDirtyFlags = -1;
        // Clears the binding tag on the root Toolbar; setRootTag then tags the root with this
        // binding.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHeader(TopBarComponent header) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Any id other than item returns false and leaves the header untouched.
        if (BindingConstants.item != variableId) {
            handled = false;
        } else {
            setHeader((TopBarComponent) variable);
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bit) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
