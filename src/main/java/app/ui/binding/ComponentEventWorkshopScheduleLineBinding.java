/*
 * Binds a LinearLayout root that wraps one included date-and-time layout, and passes each
 * lifecycle call on to that inner binding. Construction maps two slots, takes slot 1 as the
 * included ComponentEventWorkshopScheduleDateBinding and links it as a contained binding.
 * invalidateAll dirties both this binding and the inner one, hasPendingBindings is true if either
 * has work, and executeBindings clears its own flag before running the inner binding's pass. No
 * variable or observable belongs to this binding itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_event_workshop_schedule_line, the start of an event's date interval: the
 * included date and time. The date interval part fills it from code.
 */
public class ComponentEventWorkshopScheduleLineBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for the two slots; the include group belongs to index 0, the root
        // that contains it, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"component_event_workshop_schedule_date"}, new int[] {1}, new int[] {app.databinding.LayoutIds.component_event_workshop_schedule_date});
        sViewsWithIds = null;
    }
    @NonNull
    public final biz.i20.campuzcore.databinding.ComponentEventWorkshopScheduleDateBinding dateTime;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentEventWorkshopScheduleLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentEventWorkshopScheduleLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dateTime = (biz.i20.campuzcore.databinding.ComponentEventWorkshopScheduleDateBinding) bindings[1];
        // This links the included binding to this one as its container, so the two are treated as
        // parent and child binding.
        setContainedBinding(this.dateTime);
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
        // The inner binding is invalidated too, so a full invalidation here also rebinds the
        // included date and time.
        dateTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller that checks
        // this binding also reaches the inner one.
        if (dateTime.hasPendingBindings()) {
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
        // The inner pass runs after this binding's flags are cleared; since this binding has
        // nothing of its own to bind, that pass is its whole effect.
        executeBindingsOn(dateTime);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
