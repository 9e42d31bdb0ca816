/*
 * Builds the program card binding: mapBindings finds the card root and six id-tagged children, and
 * the constructor hands them to the base class in its parameter order. No view reads from the
 * item, so every pass only clears the dirty flag. hasPendingBindings reports whether that pass is
 * still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.program.component.ProgramItem;

/**
 * Card layout with no bound expressions; the card root is the only untagged view, and the other
 * views are taken by id.
 */
public class ItemProgramBindingImpl extends ItemProgramBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.container, 1);
        sViewsWithIds.put(ViewIds.event, 2);
        sViewsWithIds.put(ViewIds.badge, 3);
        sViewsWithIds.put(ViewIds.place, 4);
        sViewsWithIds.put(ViewIds.date, 5);
        // Slots 1 to 6 are the id-mapped children and slot 0 is the card, which gives the size of
        // 7 used below.
        sViewsWithIds.put(ViewIds.arrow, 6);
    }

    public ItemProgramBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ItemProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 6 is the cover (arrow), 3 the avatar
        // (badge), 0 the card, 1 the container passed as SubContent, 5 the title (date), 2 the
        // subtitle (event) and 4 the description (place).
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[3], (CardView) bindings[0], (ConstraintLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4]);
        // The -1 is overwritten by invalidateAll a few steps later.
        this.mDirtyFlags = -1L;
        // Clears the card's layout tag before setRootTag stores this binding on the root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ProgramItem item) {
        // Only stores the item: it sets no dirty bit, schedules no rebind, and executeBindings
        // reads nothing from it.
        this.mItem = item;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // The item is accepted under the dataVariable id. Every other id returns false.
        if (BindingConstants.dataVariable == variableId) {
            setItem((ProgramItem) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is registered, so no field change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            // Bit 2 only makes hasPendingBindings true until the next executeBindings, which
            // clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
