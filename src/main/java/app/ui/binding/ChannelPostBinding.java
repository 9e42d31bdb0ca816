/*
 * Binds a channel post layout whose included favourite row is a nested DetailRowBinding.
 * Construction maps seven slots, hands the post's views to the base class and registers the nested
 * binding as contained. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding and then on the nested one, so the child is invalidated, checked and bound together with
 * its parent. The only view this class writes is the favourite check box, which gets its drawable
 * whenever flag 0x1 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.util.ViewUtils;

@SuppressWarnings("unchecked")
public class ChannelPostBinding extends ChannelPostBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include inside slot 1 is placed in slot 3 as component_channel_list_item, and the
        // ids fill slots 4 to 6. Slot 2, the favourite check box, has no entry in either table.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"component_channel_list_item"},
            new int[] {3},
            new int[] {app.databinding.LayoutIds.component_channel_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.messageText, 4);
        sViewsWithIds.put(app.databinding.ViewIds.messageTime, 5);
        sViewsWithIds.put(app.databinding.ViewIds.comments, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final app.ui.binding.DetailRowBinding favoriteControls;

    public ChannelPostBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChannelPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.container.setTag(null);
        this.favorite.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.favoriteControls = (app.ui.binding.DetailRowBinding) bindings[3];
        // Makes the included binding a child of this one, so that its rebinding follows this
        // binding's.
        setContainedBinding(this.favoriteControls);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        favoriteControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (favoriteControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as set, and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the drawable is applied on the first bind and again
        // after each invalidateAll, but not on other rebinds.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.setCheckBoxDrawable(this.favorite, getDrawableFromResource(this.favorite, app.databinding.DrawableIds.ic_favorite_channel_post));
        }
        // Runs the nested row's pending bindings after this binding's own, within the same pass.
        executeBindingsOn(favoriteControls);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
