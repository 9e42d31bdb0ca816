/*
 * Builds a date-time interval from two included copies of the contest time row and keeps both rows
 * in step with this binding. The include table sends the two includes into slots 1 and 2 of the
 * array that mapBindings fills. The constructor hands those child bindings to the base class and
 * registers them as contained bindings. invalidateAll, hasPendingBindings and executeBindings each
 * handle this binding's single flag and then pass on to both rows. Start and end labels are set
 * only on a pass that follows invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import biz.i20.campuzcore.databinding.PartialDateTimeIntervalBinding;

/**
 * Binding for a date-time interval: two included date-time rows, filled by the interval part.
 */
public class ContestTimeBinding extends PartialDateTimeIntervalBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at 0, but the constructor's call to invalidateAll sets it to 1 before any pass.
     */
    private long mDirtyFlags;

    static {
        // 3 slots: the root and the two included rows; the include entry is keyed on slot 0, the
        // root layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"partial_contest_time", "partial_contest_time"}, new int[]{1, 2}, new int[]{LayoutIds.partial_contest_time, LayoutIds.partial_contest_time});
        // No view is found by id; the root and the two included rows are the only slots.
        sViewsWithIds = null;
    }

    public ContestTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ContestTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PartialContestTimeBinding) bindings[1], (PartialContestTimeBinding) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Registering both rows as contained bindings ties them to this binding, so their work
        // runs as part of this binding's passes.
        setContainedBinding(this.datetimeStart);
        setContainedBinding(this.datetimeEnd);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable: every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // the rows' labels (the layout's include sets them from its strings)
        if (dirtyFlags != 0) {
            // Runs only when invalidateAll has set the flag, so the labels are read from resources
            // once per invalidation, not on every pass.
            this.datetimeStart.setLabel(getRoot().getResources().getString(app.databinding.StringIds.component_instance_time_start));
            this.datetimeEnd.setLabel(getRoot().getResources().getString(app.databinding.StringIds.component_instance_time_end));
        }
        // The rows run after their labels are set, so the same pass shows the new labels.
        executeBindingsOn(this.datetimeStart);
        executeBindingsOn(this.datetimeEnd);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either row counts as pending here, since executeBindings runs both rows.
        if (this.datetimeStart.hasPendingBindings()) {
            return true;
        }
        if (this.datetimeEnd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works, because executeBindings tests only for nonzero.
            this.mDirtyFlags = 1L;
        }
        // Invalidating the rows as well makes them rebind all their own values, not only the
        // labels set here.
        this.datetimeStart.invalidateAll();
        this.datetimeEnd.invalidateAll();
        requestRebind();
    }
}
