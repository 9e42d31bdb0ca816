/*
 * Binds one time counter plate: an amount text, a head icon, a divider and a unit text, passed to
 * TextPairBinding in that order. The four views are found by id and the LinearLayout root by its
 * tag. Nothing is bound, so invalidateAll and executeBindings just set and clear a single bit. The
 * carousel, footer and full-screen bindings include this layout twice and call invalidateAll,
 * hasPendingBindings and executeBindings on the plate bindings they receive.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_time_counter_plate. The counter view sets the amount and unit from code,
 * so nothing is bound.
 */
public class ComponentTimeCounterPlateBindingImpl extends TextPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.amount, 1);
        // head_icon comes from a separate R class, unlike the other three ids. All four fill slots
        // 1 to 4 in the order listed.
        sViewsWithIds.put(biz.i20.campuzcore.R.id.head_icon, 2);
        sViewsWithIds.put(app.databinding.ViewIds.divider, 3);
        sViewsWithIds.put(app.databinding.ViewIds.time_unit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentTimeCounterPlateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentTimeCounterPlateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are handed over in that same order: amount, head icon, divider, time unit.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for any id without storing a value.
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
            // Clearing this bit also clears the pending state that an enclosing binding sees
            // through this plate's hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
