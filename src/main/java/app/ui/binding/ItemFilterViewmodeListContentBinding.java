/*
 * Binds one entry of a filter list to the root text view. The single variable is the entry, stored
 * in the parent's model field. setModel or setVariable sets bit 1 and invalidateAll sets bit 2,
 * and either one makes executeBindings write the entry's text and background tint and install a
 * click listener. Because no fields are observed, the listener applies the new tint itself after
 * toggling instead of waiting for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BindingConstants;
import app.filter.viewmode.list.ViewmodeListEntry;

/**
 * Binding for one entry of a filter list: the entry text in the root text view.
 */
public class ItemFilterViewmodeListContentBinding extends StatusBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 from mapBindings: the root is the text view, so no id table is used.
     */
    @NonNull
    private final TextView textView;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFilterViewmodeListContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemFilterViewmodeListContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable ViewmodeListEntry model) {
        // this.model is the parent's field; executeBindings reads it into a local before building
        // the listener.
        this.model = model;
        synchronized (this) {
            // Bit 1 marks a new entry; OR keeps a pending bit 2 from invalidateAll.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model id is accepted; any other id returns false.
        if (BindingConstants.model == variableId) {
            setModel((ViewmodeListEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so a change in the entry's tint or state does not cause a rebind.
        // The click listener below makes up for that on taps.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setModel during the pass sets a
            // fresh bit for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewmodeListEntry model = this.model;
        // Mask 3 matches bit 1 (new entry) and bit 2 (invalidateAll). After construction the flags
        // are 2, so text, tint and listener are all set on the first pass.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, model != null ? model.getText() : null);
            // the option's tint shows whether it is chosen; a tap toggles it (and the filter it feeds)
            this.textView.setBackgroundColor(model != null ? model.getTint().get() : 0);
            // A null entry removes any listener. Otherwise the listener captures the entry current
            // at this pass, so a later setModel must run another pass before taps act on the new
            // entry.
            this.textView.setOnClickListener(model == null ? null : v -> {
                model.toggle();
                // The tint is read again after toggle so the new colour appears at once, which no
                // rebind would do because nothing is observed.
                v.setBackgroundColor(model.getTint().get());
            });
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
            // Bit 2 is the full-rebind flag and falls inside mask 3, so it refreshes the entry
            // like a new setModel.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
