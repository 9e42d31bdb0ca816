/*
 * Concrete binding for a scroll view wrapping a linear layout: it maps both views, holds the
 * scroll view privately and passes the linear layout to ContainerItemBinding. It accepts a
 * ContestEntityComponent under the vm id, and its binding pass only resets the dirty flags, so it
 * sets no view properties.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.contest.entity.ContestEntityComponent;

public class InnerContentBinding extends ContainerItemBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // The inner_content id maps to slot 1, so mapBindings finds that view by id and places it
        // at bindings[1], which the constructor casts to LinearLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.inner_content, 1);
    }

    private final NestedScrollView innerContent;
    private long dirtyFlags = -1;

    public InnerContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private InnerContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
        );

        this.innerContent = (NestedScrollView) bindings[0];
        this.innerContent.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setItem(ContestEntityComponent item) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only vm is accepted; any other id returns false.
        if (BindingConstants.vm == variableId) {
            setItem((ContestEntityComponent) variable);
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
            // Clearing the flags is the whole pass; without it hasPendingBindings would keep
            // reporting pending work after every rebind.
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
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
