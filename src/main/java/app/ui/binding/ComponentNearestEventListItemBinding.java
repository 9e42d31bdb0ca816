/*
 * Binds the nearest-event card to seven variables plus a selected entity. Each setter stores its
 * value, sets its own dirty bit (0x1 to 0x80) and schedules a rebind. executeBindings then copies
 * the flags and values and updates only the views whose bit is set, or all of them when
 * invalidateAll's bit 0x100 is set. The included badge binding, owner, is invalidated and queried
 * together with this one and runs its own pending work at the end of each pass. The setters also
 * notify property observers, so code watching this binding sees each change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_nearest_event_list_item, the nearest event card: the title in the counter
 * line, the status (description) and its colour (progressMax) on the included owner badge, the on-air
 * icon shown while expanded, and the progress of the event on the bar. The place name and the image
 * are set by the card from code; the event's name shows the selected item's name; defaultItem and
 * loading bind nothing.
 */
public class ComponentNearestEventListItemBinding extends ItemProgressBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The user role badge is included into the root, and its binding fills slot 8.
        sIncludes.setIncludes(0, new String[] {"user_role_badge"}, new int[] {8}, new int[] {app.databinding.LayoutIds.user_role_badge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.icon, 1);
        sViewsWithIds.put(app.databinding.ViewIds.divider, 2);
        sViewsWithIds.put(app.databinding.ViewIds.container, 3);
        sViewsWithIds.put(app.databinding.ViewIds.label, 4);
        sViewsWithIds.put(app.databinding.ViewIds.bar, 5);
        sViewsWithIds.put(app.databinding.ViewIds.badge, 6);
        // The ids take slots 1 to 7, and the private constructor casts by these numbers, so the
        // two must stay in step.
        sViewsWithIds.put(app.databinding.ViewIds.counter, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView eventName;
    // variables
    @Nullable
    private biz.i20.data.database.entity.EntityObject mSelectedItem;

    public ComponentNearestEventListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the ids at 1 to 7, the badge at 8 and the event name view at
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ComponentNearestEventListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (ViewStringBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 9 is held by this class rather than passed to the parent, and only the selected
        // item writes to it.
        this.eventName = (android.widget.TextView) bindings[9];
        this.eventName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so after invalidation each bound
                // view is written once. defaultItem and loading stay unapplied, because no mask
                // holds their bits.
                mDirtyFlags = 0x100L;
        }
        // The badge is invalidated as well, so its own bindings also run again.
        owner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty work in the included badge also counts as pending here.
        if (owner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.databinding.BindingConstants.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (app.databinding.BindingConstants.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (app.databinding.BindingConstants.defaultItem == variableId) {
            setDefaultItem((biz.i20.data.database.entity.EntityObject) variable);
        }
        else if (app.databinding.BindingConstants.expanded == variableId) {
            // The primitive casts unbox the value, so a null for expanded, progressMax, loading or
            // progress throws NullPointerException, and a wrong boxed type throws
            // ClassCastException.
            setExpanded((boolean) variable);
        }
        else if (app.databinding.BindingConstants.progressMax == variableId) {
            setProgressMax((int) variable);
        }
        else if (app.databinding.BindingConstants.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (app.databinding.BindingConstants.progress == variableId) {
            setProgress((int) variable);
        }
        else if (app.databinding.BindingConstants.selectedItem == variableId) {
            setSelectedItem((biz.i20.data.database.entity.EntityObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String title) {
        // Title and the other values except the selected item go into fields inherited from the
        // parent; only mSelectedItem lives in this class.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.title);
        super.requestRebind();
    }

    public void setDescription(@Nullable java.lang.String description) {
        this.description = description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.description);
        super.requestRebind();
    }

    public void setDefaultItem(@Nullable biz.i20.data.database.entity.EntityObject defaultItem) {
        // Bit 0x4 is set and a rebind scheduled, yet no check in executeBindings tests that bit,
        // so the pass writes nothing for this value.
        this.defaultItem = defaultItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.defaultItem);
        super.requestRebind();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.expanded);
        super.requestRebind();
    }

    public void setProgressMax(int progressMax) {
        this.progressMax = progressMax;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.progressMax);
        super.requestRebind();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized(this) {
            // As with defaultItem, bit 0x20 reaches no view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.loading);
        super.requestRebind();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.progress);
        super.requestRebind();
    }

    public void setSelectedItem(@Nullable biz.i20.data.database.entity.EntityObject selectedItem) {
        this.mSelectedItem = selectedItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.selectedItem);
        super.requestRebind();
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
            // The flags are copied and then cleared under the lock, so a setter racing with this
            // pass sets its bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String description = this.description;
        boolean expanded = this.expanded;
        int progressMax = this.progressMax;
        int progress = this.progress;
        // Example: after setTitle alone the flags are 0x1, so 0x101 matches and only the counter
        // is rewritten, while 0x102 through 0x180 all miss.
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counter, title);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.owner.setTitle(description);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // When collapsed, the icon is hidden with GONE, so it takes no space in the layout.
            this.icon.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The bar's maximum is left untouched; only the badge receives progressMax.
            this.owner.setColor(progressMax);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Example: setProgress(40) sets 0x40, which matches 0x140, and the bar is set to 40 on
            // its own scale.
            this.bar.setProgress(progress);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // A null selected item passes null to setText; otherwise getStringOrEmpty reads the
            // entity's name key.
            this.eventName.setText(mSelectedItem != null ? mSelectedItem.getStringOrEmpty("name") : null);
        }
        // This runs after setTitle and setColor, so the badge's pass sees the values written just
        // above.
        executeBindingsOn(owner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): defaultItem
        flag 3 (0x8L): expanded
        flag 4 (0x10L): progressMax
        flag 5 (0x20L): loading
        flag 6 (0x40L): progress
        flag 7 (0x80L): selectedItem
        flag 8 (0x100L): null
    flag mapping end*/
}
