/*
 * Binds a filter's timeline block: a root frame layout holding a range bar, both found by binding
 * tag rather than by id. The only variable is a timeline holder. setModel or setVariable stores it
 * and sets bit 1, and invalidateAll sets bit 2. When either bit is set and the holder's model is
 * not null, executeBindings pushes the step count, formatter, change listener, min and max, and
 * start and end indexes to the range bar. The range bar is public so callers can reach it
 * directly.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.filter.viewmode.timeline.TimelineModel;
import app.filter.viewmode.timeline.TimelineViewHolder;
import biz.i20.campuzcore.ui.widget.rangebar.ZalveroRangeBar;
import biz.i20.campuzcore.util.ViewUtils;

/**
 * Binding for the timeline block of a filter; the holder is the model variable, and its model's
 * bounds, pins, step, formatter and listener go to the range bar.
 */
public class ItemFilterViewmodeTimelineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Slot 1 from mapBindings: it is found by its binding tag, since no id table is passed.
     */
    @NonNull
    public final ZalveroRangeBar rangeBar;
    @Nullable
    private TimelineViewHolder mModel;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFilterViewmodeTimelineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots are requested: the root at 0 and the range bar at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemFilterViewmodeTimelineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rangeBar = (ZalveroRangeBar) bindings[1];
        // Each mapped view's binding tag is cleared once it is stored, and setRootTag then ties
        // this binding to the root.
        this.rangeBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(@Nullable TimelineViewHolder model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 1 marks a new holder; OR keeps a pending bit 2 from invalidateAll.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model id is accepted; any other id returns false and leaves the range bar
        // alone.
        if (BindingConstants.model == variableId) {
            setModel((TimelineViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so changes inside the timeline model reach the range bar only
        // after another setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setModel during the pass gets
            // its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The holder's model is read on every pass, but it is only used when a dirty bit below
        // matches.
        TimelineModel model = this.mModel != null ? this.mModel.getModel() : null;
        // Mask 3 covers bits 1 and 2. A null holder or a null model skips the block, so the range
        // bar keeps whatever it showed before instead of being reset.
        if ((dirtyFlags & 3L) != 0 && model != null) {
            ViewUtils.RangeBarUtils.setRangeInterval(this.rangeBar, model.getStepCount());
            this.rangeBar.setFormatter(model.getFormatter());
            this.rangeBar.setOnRangeBarChangeListenerFormatted(model.getListener());
            // The min, max, start and end values are applied last, after the interval, formatter
            // and listener have been set.
            ViewUtils.RangeBarUtils.setRangeValues(this.rangeBar, model.getMinValue(), model.getMaxValue(), model.getStartIndex(), model.getEndIndex());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind flag; with mask 3 it reapplies the whole model like a new
            // setModel, provided the model is not null.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
