/*
 * Binds a menu row layout of five views inside a card and passes them to the base class. No view
 * carries a bound expression, because setItem has an empty body and executeBindings only clears
 * the dirty flags. The constructor still invalidates and schedules a first pass, which finds
 * nothing to apply.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

public class MenuItemBinding extends PartialProgramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 are found by id; the card at slot 0 is found through its binding tag.
        sViewsWithIds.put(ViewIds.badge, 1);
        sViewsWithIds.put(ViewIds.divider, 2);
        sViewsWithIds.put(ViewIds.title, 3);
        sViewsWithIds.put(ViewIds.arrow, 4);
    }
    private long mDirtyFlags = -1L;

    public MenuItemBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }
    private MenuItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Constructor order differs from slot order: arrow is slot 4, badge slot 1, card slot 0,
        // divider slot 2, title slot 3.
        super(component, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag mapBindings used to locate the card.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag makes hasPendingBindings report true until the scheduled pass
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.databinding.BindingConstants.ITEM == variableId) {
            // A value of another type here throws ClassCastException from the cast.
            setItem((biz.i20.campuzcore.ng.engine.component.parts.ProgramPart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable biz.i20.campuzcore.ng.engine.component.parts.ProgramPart Item) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing is the whole pass; nothing is bound from the item.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
