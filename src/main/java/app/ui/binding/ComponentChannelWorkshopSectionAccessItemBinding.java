/*
 * Maps an access-item layout into three slots and hands the included option binding and the image
 * to the base class. It keeps one dirty bit. invalidateAll and hasPendingBindings also cover the
 * included binding, held as contentView, and each pass runs that binding's pending work. This
 * binding sets no view values itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_channel_workshop_section_access_item, one access of the channel workshop:
 * the included option row and the close image. The view holder fills them from code.
 */
public class ComponentChannelWorkshopSectionAccessItemBinding extends ContentImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the image at 1, and the partial_general_option include at
        // slot 2, placed directly in the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"partial_general_option"}, new int[] {2}, new int[] {app.databinding.LayoutIds.partial_general_option});
        sViewsWithIds = new SparseIntArray();
        // The image is found by id and stored in slot 1.
        sViewsWithIds.put(app.databinding.ViewIds.image, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentChannelWorkshopSectionAccessItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentChannelWorkshopSectionAccessItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include from slot 2 is passed before the image from slot 1, following the base
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (AddresseeBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tag from the root once it is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets its own flag to 0x1 and makes the included option rebind everything on its next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        contentView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while its own bit is set or while the included option still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass only clears the flags and runs the included binding's pending work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentView);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
