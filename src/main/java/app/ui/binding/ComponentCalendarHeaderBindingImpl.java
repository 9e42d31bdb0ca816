/*
 * Maps the header layout's views to fixed slots and tracks one variable, the header component.
 * setComponent stores it and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings only
 * copies and clears these bits, since no view value here depends on them; code reaches the views
 * through the calendar and toolbar fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_calendar_header. The component drives the calendar from code, so its
 * variable binds no expression.
 */
public class ComponentCalendarHeaderBindingImpl extends ComponentCalendarHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 1 and 2; slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.calendar, 1);
        sViewsWithIds.put(app.databinding.ViewIds.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables

    public ComponentCalendarHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, calendar and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentCalendarHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (biz.i20.campuzcore.ng.engine.component.calendar.calendarheader.widget.ZalveroCalendarView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the binding tag from the root once it is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2 and schedules the first pass.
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
        // Accepts only the component id; a value of another type throws ClassCastException in the
        // cast, and any other id leaves state untouched and returns false.
        if (app.databinding.BindingConstants.component == variableId) {
            setComponent((calendar.header.view.CalendarHeaderComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the component, marks bit 0x1, notifies listeners and requests a rebind; the pass this
     * schedules changes no view.
     */
    public void setComponent(@Nullable calendar.header.view.CalendarHeaderComponent component) {
        this.mComponent = component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.component);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the pass's only effect, and it leaves hasPendingBindings false until
     * the next set or invalidate.
     */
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
        flag 0 (0x1L): component
        flag 1 (0x2L): null
    flag mapping end*/
}
