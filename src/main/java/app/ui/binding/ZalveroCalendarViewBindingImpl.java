/*
 * Data binding for a layout whose constraint root holds a calendar frame and a week row. The
 * public constructor maps the inflated view tree into a three-slot array, and the private one
 * casts those slots into the superclass fields, tags the root and schedules a first pass.
 * invalidateAll, hasPendingBindings and executeBindings share pendingFlags under the instance
 * lock: invalidating sets it nonzero and requests a rebind, and the pass resets it to zero. The
 * model variable is accepted through setVariable but changes nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget.ZalveroCalendarView;

/**
 * Binds a calendar frame with a week row. The calendar view passed in as the model is not used by
 * the binding.
 */
public class ZalveroCalendarViewBindingImpl extends FrameListBinding {
    
    /**
     * There are no included layouts, so mapBindings finds only the root and the two views listed
     * in viewIds.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Index 1 is the calendar frame and 2 is the week row. Index 0 is the constraint root.
        viewIds.put(app.databinding.ViewIds.calendar_container, 1);
        viewIds.put(app.databinding.ViewIds.week_container, 2);
    }
    private final ConstraintLayout root;
    /**
     * Starts at -1 so it is nonzero from construction; the constructor's invalidateAll then
     * replaces it with 2 before any pass runs.
     */
    private long pendingFlags = -1;
    public ZalveroCalendarViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The 3 must equal the highest mapped index plus one, for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));
    }
    private ZalveroCalendarViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The frame and the linear layout are passed in the superclass order: calendar container
        // first, then week container.
        super(bindingComponent, view, 0
            , (FrameLayout)objects[1], (LinearLayout)objects[2]
            );
        this.root = (ConstraintLayout)objects[0];
        // The root tag is cleared before setRootTag so the binding's own tag is the one left on
        // the view.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
                pendingFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Stores nothing and requests no rebind, so a calendar given here leaves pendingFlags as it
     * was.
     */
    public void setCalendar(ZalveroCalendarView calendar) {
        //not used
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (app.databinding.BindingConstants.model == variableId) {
                // Any value sent for the model id must be a calendar view, or the cast throws.
                setCalendar((ZalveroCalendarView) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
    
    /**
     * No observable fields are registered (the local field count is 0), so no change callback ever
     * marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the model, so the pass only clears the flags.
            this.pendingFlags = 0;
        }
    }
}
