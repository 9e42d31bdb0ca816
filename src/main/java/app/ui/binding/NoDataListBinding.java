/*
 * Concrete binding for a list screen: a ConstraintLayout root holding non-scrollable headers, a
 * SwipeRefreshLayout around a RecyclerView, a no-data container with a refresh image and text, and
 * a floating button menu. The public constructor maps the view tree into eight slots. The private
 * one casts each slot to its view type and passes them to RefreshListBinding in the parent's
 * parameter order, not in slot order. The ListComponent model is accepted but bound to nothing, so
 * executeBindings only resets the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.zalvero.list.core.ListComponent;

public class NoDataListBinding extends RefreshListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes 1 to 7 in the bindings array; slot 0 holds the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.non_scrollable_headers, 1);
        sViewsWithIds.put(ViewIds.refresher, 2);
        sViewsWithIds.put(ViewIds.list, 3);
        sViewsWithIds.put(ViewIds.component_list_no_data_container, 4);
        sViewsWithIds.put(ViewIds.component_list_no_data_refresh, 5);
        sViewsWithIds.put(ViewIds.component_list_no_data_text, 6);
        sViewsWithIds.put(ViewIds.floating_btn_menu, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NoDataListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NoDataListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, so slot 4 (no-data container) comes
        // first and slot 2 (refresher) last; reordering these casts without matching the parent
        // would hand views to the wrong fields or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty and schedules a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than model returns false, so the caller knows this layout has no such
        // variable.
        if (BindingConstants.model == variableId) {
            setListState((ListComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListState(ListComponent ListState) {
        // the layout binds no expression to this variable
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
