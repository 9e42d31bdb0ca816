/*
 * Concrete binding for a date and time row: it maps a layout and two text views, clears their tags
 * and, on the first binding pass, puts a calendar icon beside the date and an event-time icon
 * beside the time, both with the secondary dark text colour. Bit 1 of dirtyFlags drives this;
 * invalidateAll sets it and executeBindings clears it under the lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.ColorRes;
import app.databinding.DrawableIds;
import biz.i20.campuzcore.util.ViewUtils;

public class EventTimeBinding extends TwoTextViewsBinding {

    private static final IncludedLayouts includedLayout = null;
    private static final SparseIntArray emptyViews = null;

    private final LinearLayout timeLayout;
    private long dirtyFlags = -1;

    public EventTimeBinding(DataBindingComponent component, View root) {
        // Slot 0 is the row layout, slot 1 the date and slot 2 the time; the casts pass them to
        // the parent in its date, time order.
        this(component, root, mapBindings(component, root, 3, includedLayout, emptyViews));
    }

    private EventTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );

        this.date.setTag(null);
        this.timeLayout = (LinearLayout) bindings[0];
        this.timeLayout.setTag(null);
        this.time.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting under the lock keeps an invalidateAll that arrives mid-pass
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll replaces the initial -1 with 1, so 1 & 1 is
        // nonzero and both drawables are applied; the next pass sees 0 and does nothing.
        if ((dirtyFlags & 1) != 0) {

            ViewUtils.ViewStyles.setLeftDrawable(this.date,
                    getDrawableFromResource(this.date,
                            DrawableIds.icon_calendar_16dp),
                    getColorFromResource(this.date, ColorRes.text_dark_secondary));
            ViewUtils.ViewStyles.setLeftDrawable(this.time,
                    getDrawableFromResource(this.time,
                            DrawableIds.ic_event_time2_16dp),
                    getColorFromResource(this.time, ColorRes.text_dark_secondary));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
