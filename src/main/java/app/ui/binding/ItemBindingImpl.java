/*
 * Concrete binding for a list item with an icon, a title and two badges under a constraint root.
 * It maps five views once, passes four of them to its superclass and accepts an item variable. No
 * view is updated during a rebind, so executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.list.counter.ItemViewModelData;

public class ItemBindingImpl extends ItemInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root, and the ids map the icon to 1, the title to 2, the badge to 3 and
        // the program badge to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.badge, 3);
        sViewsWithIds.put(ViewIds.program_badge, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts as -1, with all bits dirty, until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ItemBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The count 5 sizes the array for the root and the four id-mapped views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    private ItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the index order, so the badge at
        // index 3 is passed first.
        super(_bindingComponent, _root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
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
            // The cast is unchecked, so a value of another type under the item id throws
            // ClassCastException.
            setItem((ItemViewModelData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setItem(ItemViewModelData item) {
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
