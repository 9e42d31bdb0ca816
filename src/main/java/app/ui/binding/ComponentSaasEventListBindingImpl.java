/*
 * Binds the event list layout: a FrameLayout root that holds a gap view, a RecyclerView inside a
 * SwipeRefreshLayout, and two included layouts. Those are a progress cover and the search bar.
 * mapBindings places the included bindings in slots 4 and 5, and the base class receives them as
 * progressBar and searchBar. setModel passes the model down to the search bar, which does the real
 * binding. invalidateAll, hasPendingBindings and executeBindings pass on to both child bindings in
 * a fixed order: progress first, then search bar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_saas_event_list. The list component drives the views from code, so
 * nothing is bound.
 */
public class ComponentSaasEventListBindingImpl extends biz.i20.campuzcore.databinding.ComponentSaasEventListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0, the root, holds two includes; the first goes to slot 4 and the second to slot
        // 5, matching the casts to ProgressBinding2 and ComponentSaasEventListSearchBarBinding.
        sIncludes.setIncludes(0, new String[] {"partial_progress_bar_cover_zalvero", "component_saas_event_list_search_bar"}, new int[] {4, 5}, new int[] {app.databinding.LayoutIds.partial_progress_bar_cover_zalvero, app.databinding.LayoutIds.component_saas_event_list_search_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.gap, 1);
        sViewsWithIds.put(app.databinding.ViewIds.list, 2);
        // The three mapped views take slots 1 to 3; slots 4 and 5 are left for the includes.
        sViewsWithIds.put(app.databinding.ViewIds.swipe_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ComponentSaasEventListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, three mapped views and two included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentSaasEventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: gap, list, progress binding, search bar
        // binding, then swipe layout from slot 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (ProgressBinding2) bindings[4]
            , (ComponentSaasEventListSearchBarBinding) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag, the full rebind bit; no bit is kept for the
                // model.
                mDirtyFlags = 0x1L;
        }
        // Both included bindings are invalidated, so a full rebind reaches their views as well.
        progressBar.invalidateAll();
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child has dirty flags, checking progress before search
        // bar.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only model is accepted; other ids return false.
        if (app.databinding.BindingConstants.model == variableId) {
            setModel((biz.i20.campuzcore.ng.engine.component.saas.SaaSEventListComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable biz.i20.campuzcore.ng.engine.component.saas.SaaSEventListComponent model) {
        // Stores the model but sets no dirty bit and sends no notification here; the search bar's
        // own setModel marks its flag and schedules its rebind.
        this.mModel = model;
        // the include's bind:model
        searchBar.setModel(model);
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
        // Runs the children's pending bindings in the same pass, progress cover first.
        executeBindingsOn(progressBar);
        executeBindingsOn(searchBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
