/*
 * Builds a LinearLayout picker from two included schedule-line layouts, a start line and a
 * closeable end line, plus the all_day switch and the add view, each placed by mapBindings at a
 * fixed slot. The child bindings are registered as contained, so executeBindings,
 * hasPendingBindings and invalidateAll all cascade to them. Setting a DateIntervalSelectPart marks
 * bit 1 dirty and schedules a rebind, but executeBindings only clears the flags and runs the
 * children; no view is changed from the part.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import biz.i20.campuzcore.ng.engine.component.parts.DateIntervalSelectPart;

/**
 * Binding for a date interval picker: start and end schedule lines, the all-day switch and the
 * button that adds an end.
 */
public class PartialDateIntervalSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final SwitchCompat allDay;
    @NonNull
    public final View add;
    @NonNull
    public final ComponentEventWorkshopScheduleLineBinding start;
    @NonNull
    public final ComponentEventWorkshopScheduleLineCloseableBinding end;
    @Nullable
    private DateIntervalSelectPart mPart;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Only the root (slot 0) contains includes: the schedule line goes to slot 1 and the
        // closeable line to slot 3, each inflated with its own binding. With all_day at 2 and add
        // at 4, all five slots of IncludedLayouts(5) and mapBindings are used.
        sIncludes.setIncludes(0, new String[]{"component_event_workshop_schedule_line", "component_event_workshop_schedule_line_closeble"}, new int[]{1, 3}, new int[]{LayoutIds.component_event_workshop_schedule_line, LayoutIds.component_event_workshop_schedule_line_closeble});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.all_day, 2);
        sViewsWithIds.put(ViewIds.add, 4);
    }

    public PartialDateIntervalSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PartialDateIntervalSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.allDay = (SwitchCompat) bindings[2];
        this.add = (View) bindings[4];
        this.start = (ComponentEventWorkshopScheduleLineBinding) bindings[1];
        this.end = (ComponentEventWorkshopScheduleLineCloseableBinding) bindings[3];
        // Marking each child as contained makes its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.start);
        setContainedBinding(this.end);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setPart(@Nullable DateIntervalSelectPart part) {
        this.mPart = part;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.part);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.part == variableId) {
            setPart((DateIntervalSelectPart) variable);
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Both children always get a pass here, even when only this binding's own flags changed.
        executeBindingsOn(this.start);
        executeBindingsOn(this.end);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole picker, so a caller that
        // checks this binding also sees the start and end lines.
        if (this.start.hasPendingBindings()) {
            return true;
        }
        if (this.end.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.start.invalidateAll();
        this.end.invalidateAll();
        requestRebind();
    }
}
