/*
 * Maps the root, an included view and the list into slots 0 to 2 and hands the included view and
 * the list to the parent, which keeps them as fields. setItems stores the footer component in the
 * inherited items field, marks bit 0x1 and asks for a rebind, and invalidateAll marks bit 0x2 for
 * the first pass. executeBindings only takes and clears those bits, so the stored component
 * reaches no view through this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_footer_wide_banner. The footer component fills and sizes the list from
 * code, so its items variable binds no expression.
 */
public class ComponentFooterWideBannerBinding extends RecyclerListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The include and list ids fill slots 1 and 2. Slot 0, the root, has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(biz.i20.campuzcore.R.id.include, 1);
        sViewsWithIds.put(app.databinding.ViewIds.list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables

    public ComponentFooterWideBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the included view and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentFooterWideBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two casts follow the parent's parameter order, with the included view first and the
        // list second.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.databinding.BindingConstants.items == variableId) {
            // A value of another type throws ClassCastException instead of making the method
            // return false.
            setItems((app.footer.FooterWideBannerComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask reads bit 0x1, so this call only notifies property observers and leaves
     * hasPendingBindings true until the next pass clears the bit.
     */
    public void setItems(@Nullable app.footer.FooterWideBannerComponent items) {
        this.items = items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.items);
        super.requestRebind();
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
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
