/*
 * Binds the carousel card: the FrameLayout root, the MaterialCardView, the title found by id and
 * two included plate bindings. Nothing is bound here, but the card passes its own lifecycle on to
 * the plates. invalidateAll invalidates both plates, hasPendingBindings asks both, and
 * executeBindings runs them after clearing the card's own bit. This way a rebind of the card
 * always reaches the nested plates as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_time_counter_vm_carousel, the time counter as a banner card: the title and
 * the two plates (included). The counter view fills them from code.
 */
public class ComponentTimeCounterVmCarouselBindingImpl extends ComponentTimeCounterVmCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The plates are included in the card's row (binding_5), after the title.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three arrays run in step: slots 3 and 4 each receive a plate inflated from
        // component_time_counter_plate.
        sIncludes.setIncludes(5, new String[] {"component_time_counter_plate", "component_time_counter_plate"}, new int[] {3, 4}, new int[] {app.databinding.LayoutIds.component_time_counter_plate, app.databinding.LayoutIds.component_time_counter_plate});
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id; the root, the card and the row come from layout tags.
        sViewsWithIds.put(biz.i20.campuzcore.R.id.title_text, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ComponentTimeCounterVmCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, card 1, title 2, plates 3 and 4, row 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentTimeCounterVmCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (TextPairBinding) bindings[3]
            , (TextPairBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cardView.setTag(null);
        ((View) bindings[5]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Both plates are marked dirty before the card requests its rebind, so the next pass finds
        // all three dirty.
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending as soon as the card or either plate has work. The card's own word is
        // checked first, under its lock.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            mDirtyFlags = 0;
        }
        // The plates run only after the card's word is reset, firstItem before secondItem.
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
