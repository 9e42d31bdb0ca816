/*
 * Binds a place's address card by mapping a root layout and four children found by id into five
 * slots; the children go to the superclass. One variable, the address part, is accepted through
 * setCard or setVariable. Setting it stores the value, ORs in bit 1, announces the card property
 * and schedules a rebind. invalidateAll assigns bit 2 instead, and executeBindings only clears the
 * bits, so the views are not filled from the part here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import biz.i20.campuzcore.databinding.PartialPlaceAddressBinding;
import biz.i20.campuzcore.ng.engine.component.parts.PlaceAddressPart;

/**
 * Binding for the address card of a place; the address part fills it.
 */
public class SectionAddressBinding extends PartialPlaceAddressBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Value 1 marks a card change and value 2 a full invalidation; executeBindings clears both
     * together.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These values are slot indices: container 1, icon 2, primary value 3, secondary value 4,
        // with the root in 0.
        sViewsWithIds.put(R.id.section_address_container, 1);
        sViewsWithIds.put(ViewIds.section_address_icon, 2);
        sViewsWithIds.put(ViewIds.section_address_value_primary, 3);
        sViewsWithIds.put(ViewIds.section_address_value_secondary, 4);
    }

    public SectionAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SectionAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is kept here instead of being passed up, because the superclass takes
        // only the four children.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCard(@Nullable PlaceAddressPart card) {
        // Null is accepted and stored like any other value.
        this.mCard = card;
        synchronized (this) {
            // ORed in so a pending invalidation survives: after the constructor's 2, setCard
            // leaves the flags at 3.
            this.mDirtyFlags |= 1L;
        }
        // The card property is announced to listeners before the rebind is scheduled.
        notifyPropertyChanged(BindingConstants.card);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the card id is handled and any other id returns false; a value of the wrong type
        // under the card id fails the cast with ClassCastException.
        if (BindingConstants.card == variableId) {
            setCard((PlaceAddressPart) variable);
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
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending card bit is dropped; the next pass does the
            // same work either way.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
