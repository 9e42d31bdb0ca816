/*
 * Binds a LinearLayout root that holds a remove ImageView, found by id, and an included
 * date-and-time layout whose binding is exposed as dateTime. The constructor maps three slots,
 * links the included binding as contained, clears the root's tag and invalidates everything.
 * invalidateAll, hasPendingBindings and executeBindings each cover both this binding's single flag
 * and the included binding. No variable, observable or click handling is set up here for the
 * remove button.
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
 * Binding of layout/component_event_workshop_schedule_line_closeble, the end of an event's date
 * interval: the included date and time and the remove button. The date interval part fills it from code.
 */
public class ComponentEventWorkshopScheduleLineCloseableBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three entries for the three slots; the include group belongs to the root at index 0 and
        // fills slot 2, while remove takes slot 1 through the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"component_event_workshop_schedule_date"}, new int[] {2}, new int[] {app.databinding.LayoutIds.component_event_workshop_schedule_date});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.remove, 1);
    }
    @NonNull
    public final android.widget.ImageView remove;
    @NonNull
    public final biz.i20.campuzcore.databinding.ComponentEventWorkshopScheduleDateBinding dateTime;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentEventWorkshopScheduleLineCloseableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentEventWorkshopScheduleLineCloseableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts follow the tables above: slot 1 comes from the id map and slot 2 from the
        // include.
        this.remove = (android.widget.ImageView) bindings[1];
        this.dateTime = (biz.i20.campuzcore.databinding.ComponentEventWorkshopScheduleDateBinding) bindings[2];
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
        // The included binding is invalidated as well, so both are rebound on the next pass.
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
        // This returns true when only the included binding has work, so a caller that checks this
        // binding still reaches the inner one.
        if (dateTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, although nothing is stored.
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
        // The included binding's pass runs after the local flags are cleared, and it is the only
        // work this pass does.
        executeBindingsOn(dateTime);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
