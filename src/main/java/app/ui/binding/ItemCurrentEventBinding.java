/*
 * Binds a current-event row to six variables: item, subtitle, selected, oldItem, progress and
 * maxProgress. Each setter stores its value, raises its own bit (1, 2, 4, 8, 16 or 32), notifies
 * observers and requests a rebind. invalidateAll raises bit 64 and also invalidates the included
 * user_role_badge binding held as header. executeBindings takes and clears the flags, writes each
 * view only when its bit or bit 64 is set, and then runs the header's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import biz.i20.data.database.entity.EntityObject;

/**
 * Binding for a current event row: icon, role badge header, title, subtitle and the progress
 * of the event.
 */
public class ItemCurrentEventBinding extends ProgressItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private EntityObject mOldItem;
    private long mDirtyFlags;

    static {
        // IncludedLayouts(10) matches the array size. The include at index 0 says the root view
        // contains user_role_badge, whose binding goes in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"user_role_badge"}, new int[]{3}, new int[]{LayoutIds.user_role_badge});
        // Id-only views are icon 1, divider 2, layout 4, icon_end 8 and count_view 9. Slots 5, 6
        // and 7 come from tags, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 1);
        sViewsWithIds.put(ViewIds.divider, 2);
        sViewsWithIds.put(ViewIds.layout, 4);
        sViewsWithIds.put(R.id.icon_end, 8);
        sViewsWithIds.put(R.id.count_view, 9);
    }

    public ItemCurrentEventBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ItemCurrentEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the included layout's binding rather than a View, which is why it is cast
        // to ViewStringBinding.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[2], (ViewStringBinding) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ProgressBar) bindings[7], (ImageView) bindings[8], (TextView) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Makes this binding the container of header, so the header's rebind requests go through
        // this binding.
        setContainedBinding(this.header);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable EntityObject item) {
        // Each setter stores its value before raising its bit, so the rebind it requests sees the
        // new value.
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.item);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingConstants.subtitle);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingConstants.selected);
        super.requestRebind();
    }

    @Override
    public void setOldItem(@Nullable EntityObject oldItem) {
        this.mOldItem = oldItem;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingConstants.oldItem);
        super.requestRebind();
    }

    @Override
    public void setProgress(int progress) {
        this.mProgress = progress;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BindingConstants.progress);
        super.requestRebind();
    }

    @Override
    public void setMaxProgress(int maxProgress) {
        this.mMaxProgress = maxProgress;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BindingConstants.maxProgress);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.item == variableId) {
            setItem((EntityObject) variable);
        } else if (BindingConstants.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BindingConstants.selected == variableId) {
            // The unboxing casts for selected, progress and maxProgress throw NullPointerException
            // on a null variable and ClassCastException on another type.
            setSelected((boolean) variable);
        } else if (BindingConstants.oldItem == variableId) {
            setOldItem((EntityObject) variable);
        } else if (BindingConstants.progress == variableId) {
            setProgress((int) variable);
        } else if (BindingConstants.maxProgress == variableId) {
            setMaxProgress((int) variable);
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter that runs during binding
            // raises fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared. A value set in between is applied now
        // and again on the next pass.
        EntityObject item = this.mItem;
        String subtitle = this.mSubtitle;
        boolean selected = this.mSelected;
        EntityObject oldItem = this.mOldItem;
        int progress = this.mProgress;
        int maxProgress = this.mMaxProgress;
        // 65 = 64 | 1: the title is rewritten on full invalidation or an item change. For example,
        // flags 2 (subtitle only) give 2 & 65 = 0, so the title is skipped. A null item writes
        // null text.
        if ((dirtyFlags & 65L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, item != null ? item.getStringOrEmpty("name") : null);
        }
        // 66 = 64 | 2: the detail text follows subtitle changes and full invalidations.
        if ((dirtyFlags & 66L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, subtitle);
        }
        // 68 = 64 | 4: the root's selected state follows the selected variable.
        if ((dirtyFlags & 68L) != 0) {
            this.rootLayout.setSelected(selected);
        }
        // 96 = 64 | 32. Max is applied before progress because the progress bar limits progress to
        // its current max. For example, with an old max of 100, a new max of 200 and progress 150,
        // this order keeps 150 instead of limiting it to 100.
        if ((dirtyFlags & 96L) != 0) {
            this.progressBar.setMax(maxProgress);
        }
        // 80 = 64 | 16: progress is written on its own change or on a full invalidation.
        if ((dirtyFlags & 80L) != 0) {
            this.progressBar.setProgress(progress);
        }
        // The included header is executed on every pass, whichever bits were set.
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included badge counts as pending work for this row.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings, so a full invalidation rewrites all
            // views. The header is invalidated too, so the badge rebinds in the same pass.
            this.mDirtyFlags = 64L;
        }
        this.header.invalidateAll();
        requestRebind();
    }
}
