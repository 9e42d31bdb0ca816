/*
 * Binds a single-label layout whose root is a TextView, and gives that label an archive icon on
 * its left, tinted with a colour selector. The constructor maps the one view, clears its tag,
 * registers the root and calls invalidateAll, which sets bit 0b10 and schedules a rebind.
 * executeBindings copies and clears the flags under the lock, then sets the drawable only when
 * that bit was set. Dirty state lives only in mDirtyFlags, and onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ColorRes;
import app.databinding.DrawableIds;
import app.workshop.section.archive.WorkshopArchiveSection;
import biz.i20.campuzcore.util.ViewUtils;

public class ArchiveTextBinding extends SingleLabelBinding {

    /**
     * Both are null, so mapBindings gets no include table and no id map and fills its single slot
     * with the root label.
     */
    private static final SparseIntArray sIncludes = null;
    private static final ViewDataBinding.IncludedLayouts sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ArchiveTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                1, sViewsWithIds, sIncludes));
    }

    private ArchiveTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(WorkshopArchiveSection item) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingConstants.model == variableId) {
            setItem((WorkshopArchiveSection) variable);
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
        // The flags are copied and reset inside the lock, so an invalidation that arrives while
        // the views are updated below is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 0b10, so the icon is set; a later pass with no
        // new invalidation sees 0 and skips it.
        if ((dirtyFlags & 0b10L) != 0) {

            ViewUtils.ViewStyles.setLeftDrawable
                    (this.label, ViewDataBinding.getDrawableFromResource(
                            this.label, DrawableIds.ic_archive_16dp),
                            ViewDataBinding.getColorFromResource
                                    (this.label, ColorRes.saas_blue_selector));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }
}
