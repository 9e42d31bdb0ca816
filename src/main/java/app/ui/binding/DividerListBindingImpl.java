/*
 * Concrete binding for a layout with a divider view and a RecyclerView under a constraint root. It
 * maps the three views once at construction, hands the divider and the list to its superclass, and
 * accepts an item variable through setVariable. A rebind only clears the dirty flags, because
 * executeBindings updates no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.footer.FooterIconsComponent;

public class DividerListBindingImpl extends RecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root, and the ids map the divider to index 1 and the list to index 2.
        // That is why the constructor casts bindings[1] and bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider, 1);
        sViewsWithIds.put(ViewIds.list, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so that every bit counts as dirty until the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    private long dirtyFlags = -1L;

    public DividerListBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The count 3 sizes the array that mapBindings fills: the root plus the two id-mapped
        // views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private DividerListBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (View) bindings[1]
                , (RecyclerView) bindings[2]
        );



        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(_root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingConstants.item == variableId) {
            // The cast is unchecked, so passing a value of another type under the item id throws
            // ClassCastException.
            setItem((FooterIconsComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * There are no observed local fields, since the superclass was given a count of 0, so no field
     * change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setItem(FooterIconsComponent item) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
