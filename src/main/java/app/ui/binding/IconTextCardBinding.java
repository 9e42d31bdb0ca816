/*
 * Binds a CardView item whose background colour follows a FilterBlockItem's checked state and
 * whose click toggles that item. setItem stores the item and sets a dirty bit. executeBindings
 * then reads the item's checked observable, registers it so later changes set another bit, and
 * picks a red or grey colour resource. The click listener is attached only on the pass after
 * invalidateAll, but it reads the current item at click time, so an item set later still receives
 * the clicks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.binding.observable.BindableBoolean;
import app.databinding.BindingConstants;
import app.databinding.ColorRes;
import app.databinding.ViewIds;
import app.filter.viewmode2.FilterBlockItem;
import app.ui.listener.ItemClickListener;
import app.databinding.ItemFilterViewmodeBlockContentBinding;

public class IconTextCardBinding extends ItemFilterViewmodeBlockContentBinding implements ItemClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * One listener, built in the constructor, that calls onItemClick with index 1.
     */
    private final View.OnClickListener mClickCallback;
    /**
     * Bit 1 marks a change in the observed checked value, bit 2 a new item and bit 4 a full
     * invalidation.
     */
    private long mDirtyFlags;
    private final CardView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 1);
        sViewsWithIds.put(ViewIds.text, 2);
    }

    public IconTextCardBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconTextCardBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the checked observable registered
        // in executeBindings.
        super(_bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mClickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeState(BindableBoolean state, int fieldId) {
        // Only a whole-object change notification counts; any other field id leaves the flags
        // alone and returns false.
        if (fieldId != BindingConstants._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onItemClick(int index, View view) {
        FilterBlockItem filterBlockItem = this.mItem;
        // With no item bound, the click is ignored.
        if (filterBlockItem != null) {
            filterBlockItem.toggle();
        }
    }

    @Override
    public void setItem(FilterBlockItem item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingConstants.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Any id other than item returns false; a value of the wrong type throws
        // ClassCastException on the cast.
        if (BindingConstants.item != variableId) {
            handled = false;
        } else {
            setItem((FilterBlockItem) variable);
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeState((BindableBoolean) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        int colorResId;
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter that runs during this pass
            // sets its bit after the clear and gets a pass of its own.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilterBlockItem model = this.mItem;
        int roleColor = 0;
        // Mask 7 covers all three bits, so a new item, a changed checked value or an invalidation
        // each recompute the colour. After setItem the flags are 2: 2 & 7 is nonzero but 2 & 4 is
        // zero, so only the colour is updated and the listener is left as it is.
        if ((dirtyFlags & 7) != 0) {
            ObservableBoolean checked;
            if (model != null) {
                checked = model.getChecked();
            } else {
                checked = null;
            }
            // Registering on every pass moves observation to the current item's checked value; a
            // null item leaves checked null, which counts as unchecked below.
            updateRegistration(0, checked);
            boolean isChecked = false;
            if (checked != null) {
                isChecked = checked.get();
            }
            if ((dirtyFlags & 7) != 0) {
                if (isChecked) {
                    dirtyFlags = dirtyFlags | 16;
                } else {
                    dirtyFlags = dirtyFlags | 8;
                }
            }
            if (isChecked) {
                colorResId = ColorRes.saas_red;
            } else {
                colorResId = ColorRes.saas_grey;
            }
            // The colour is resolved through the root card's resources.
            roleColor = ViewDataBinding.getColorFromResource(this.mboundView0, colorResId);
        }
        if ((4 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mClickCallback);
        }
        if ((dirtyFlags & 7) != 0) {
            this.mboundView0.setCardBackgroundColor(roleColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
