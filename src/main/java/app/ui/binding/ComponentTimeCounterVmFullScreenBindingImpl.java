/*
 * Binds the full-screen time counter: a LinearLayout root with a label found by id and two
 * included plates. The plates go to DualItemBinding as TextPairBinding objects named plate1 and
 * plate2. The binding has no variable and passes its lifecycle on to both plates. Invalidation,
 * pending checks and executeBindings each reach the plates as well as its own single bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_time_counter_vm_full_screen. The counter view fills the label and plates
 * from code, so nothing is bound.
 */
public class ComponentTimeCounterVmFullScreenBindingImpl extends DualItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes hang off the root at index 0 and fill slots 2 and 3. The four-slot count
        // covers the root, the label and the two plates.
        sIncludes.setIncludes(0, new String[] {"component_time_counter_plate", "component_time_counter_plate"}, new int[] {2, 3}, new int[] {app.databinding.LayoutIds.component_time_counter_plate, app.databinding.LayoutIds.component_time_counter_plate});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.label, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentTimeCounterVmFullScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentTimeCounterVmFullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (TextPairBinding) bindings[2]
            , (TextPairBinding) bindings[3]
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
        // Both plates are invalidated before the rebind request, so they are refreshed in the same
        // pass as this binding.
        plate1.invalidateAll();
        plate2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (plate1.hasPendingBindings()) {
            return true;
        }
        // Either plate having pending work is enough to report true.
        if (plate2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        executeBindingsOn(plate1);
        // The plates run after this binding's word is cleared, plate1 before plate2.
        executeBindingsOn(plate2);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
