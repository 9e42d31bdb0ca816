/*
 * Binds a filter subtitle whose root is a single text view. The one variable is a subtitle holder,
 * and the text comes from the holder's model title. setModel or setVariable stores the holder,
 * sets dirty bit 1, notifies observers of the model property and asks for a rebind.
 * executeBindings then reads the title and sets it on the text view. invalidateAll sets bit 2, so
 * the first pass after construction also writes the text even when no holder was ever set.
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
import app.filter.FilterSubtitleViewHolder;
import app.filter.FilterTitleVm;

/**
 * Binding for a filter subtitle: the holder is the model variable and its title is shown in the
 * root text view.
 */
public class ItemFilterSubtitleBindingImpl extends BaseFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 from mapBindings: the root is the text view itself, so no id table is needed.
     */
    @NonNull
    private final TextView titleView;
    /**
     * Holds the holder set through setModel. It is only read in executeBindings, so a change shows
     * after the next pass.
     */
    @Nullable
    private FilterSubtitleViewHolder mModel;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFilterSubtitleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemFilterSubtitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(@Nullable FilterSubtitleViewHolder model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 1 marks a new holder and is OR-ed so that a pending bit 2 from invalidateAll is
            // kept.
            this.mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that the model property changed, apart from the view
        // rebind requested next.
        notifyPropertyChanged(BindingConstants.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model id is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BindingConstants.model == variableId) {
            setModel((FilterSubtitleViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so changes inside the holder or its model do not trigger a
        // rebind; only a new setModel call or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setModel arriving during the
            // pass sets a fresh bit and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilterSubtitleViewHolder model = this.mModel;
        // Mask 3 covers bit 1 from setModel and bit 2 from invalidateAll. For example, after
        // construction the flags are 2, 2 & 3 is 2, and the text is written.
        if ((dirtyFlags & 3L) != 0) {
            // A null holder or a null model leads to null being passed as the text, so the view
            // never dereferences a missing model.
            FilterTitleVm vm = model != null ? model.getModel() : null;
            TextViewBindingAdapter.setText(this.titleView, vm != null ? vm.getTitle() : null);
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
            // Bit 2 is the full-rebind flag; the mask of 3 in executeBindings makes it refresh the
            // title like a new model would.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
