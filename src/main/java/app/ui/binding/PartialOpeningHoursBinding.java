/*
 * Binds the opening hours layout. Its root is a constraint layout with an icon, a label icon and a
 * label found by id, plus a linear layout into which seven included week-day rows are mapped as
 * IconTitleBinding children. setPart stores the OpeningHoursComponent and marks bit 1. The
 * parent's executeBindings only clears its own flags and then runs each child row's bindings, so
 * the rows show whatever was set on them directly. hasPendingBindings and invalidateAll also reach
 * every child: the parent counts as pending while any row is pending, and invalidating the parent
 * invalidates all seven rows.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import biz.i20.campuzcore.ng.engine.component.parts.OpeningHoursComponent;

/**
 * Binding for the opening hours of a place: an icon and label, and one included row per week
 * day.
 */
public class PartialOpeningHoursBinding extends GroupListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 means the part was set and 2 means a full invalidate. The child rows keep their own
     * flags.
     */
    private long mDirtyFlags;

    static {
        // The bindings array has 14 slots; the indexes used below run from 0 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The includes hang off slot 4, the linear layout. All seven layout names and layout ids
        // name the same week-day row. The int array gives the slot each included binding lands in,
        // 5 for the first through 11 for the last.
        sIncludes.setIncludes(4, new String[]{"partial_component_place_week_day", "partial_component_place_week_day", "partial_component_place_week_day", "partial_component_place_week_day", "partial_component_place_week_day", "partial_component_place_week_day", "partial_component_place_week_day"}, new int[]{5, 6, 7, 8, 9, 10, 11}, new int[]{LayoutIds.partial_component_place_week_day, LayoutIds.partial_component_place_week_day, LayoutIds.partial_component_place_week_day, LayoutIds.partial_component_place_week_day, LayoutIds.partial_component_place_week_day, LayoutIds.partial_component_place_week_day, LayoutIds.partial_component_place_week_day});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 1);
        sViewsWithIds.put(ViewIds.label_icon, 2);
        sViewsWithIds.put(ViewIds.label, 3);
    }

    public PartialOpeningHoursBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private PartialOpeningHoursBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Slots 5 to 7
        // come before the root at 0, and slots 8 to 11 come after the label at 3.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (IconTitleBinding) bindings[5], (IconTitleBinding) bindings[6], (IconTitleBinding) bindings[7], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[3], (IconTitleBinding) bindings[8], (IconTitleBinding) bindings[9], (IconTitleBinding) bindings[10], (IconTitleBinding) bindings[11], (LinearLayout) bindings[4]);
        // Attaches each row to this binding so that a row's rebind request is handled through the
        // parent.
        setContainedBinding(this.monday);
        setContainedBinding(this.tuesday);
        setContainedBinding(this.wednesday);
        setContainedBinding(this.thursday);
        setContainedBinding(this.friday);
        setContainedBinding(this.saturday);
        setContainedBinding(this.sunday);
        // Clears the tags that mapBindings used on the root and on the row container.
        this.container.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPart(@Nullable OpeningHoursComponent part) {
        this.part = part;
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
            setPart((OpeningHoursComponent) variable);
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
        // Runs after the parent flags are cleared; each row runs its own pass against its own
        // dirty flags.
        executeBindingsOn(this.monday);
        executeBindingsOn(this.tuesday);
        executeBindingsOn(this.wednesday);
        executeBindingsOn(this.thursday);
        executeBindingsOn(this.friday);
        executeBindingsOn(this.saturday);
        executeBindingsOn(this.sunday);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked one at a time, stopping at the first pending row, since any one is enough to
        // report true.
        if (this.monday.hasPendingBindings()) {
            return true;
        }
        if (this.tuesday.hasPendingBindings()) {
            return true;
        }
        if (this.wednesday.hasPendingBindings()) {
            return true;
        }
        if (this.thursday.hasPendingBindings()) {
            return true;
        }
        if (this.friday.hasPendingBindings()) {
            return true;
        }
        if (this.saturday.hasPendingBindings()) {
            return true;
        }
        if (this.sunday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The parent keeps bit 2, and each row's invalidateAll resets that row's own flags.
            // Because the rows are children, their rebind requests reach this binding as well.
            this.mDirtyFlags = 2L;
        }
        this.monday.invalidateAll();
        this.tuesday.invalidateAll();
        this.wednesday.invalidateAll();
        this.thursday.invalidateAll();
        this.friday.invalidateAll();
        this.saturday.invalidateAll();
        this.sunday.invalidateAll();
        requestRebind();
    }
}
