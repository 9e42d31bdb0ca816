/*
 * Binds the picker search layout to a PickerSearchVm. The constructor hands the search view, found
 * by id, to SearchBarBinding and keeps the root frame. Setting the search state stores it, sets a
 * dirty bit and requests a rebind. executeBindings only clears the bits and writes nothing to the
 * views. No observed locals are registered, so onFieldChange never asks for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import picker.search.PickerSearchVm;

/**
 * Binding for the picker search bar; the search state is the variable, the picker wires the
 * search view itself.
 */
public class ViewPickerSearchBinding extends SearchBarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private PickerSearchVm mSearchState;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The search view is slot 1; slot 0 is the root frame.
        sViewsWithIds.put(ViewIds.search_view, 1);
    }

    public ViewPickerSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ViewPickerSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed locals, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (SearchView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSearchState(@Nullable PickerSearchVm searchState) {
        // The value is stored, then bit 1 is set, then observers are notified; the pass that
        // follows clears the bit.
        this.mSearchState = searchState;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.searchState);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the searchState id is taken. Other ids return false, and a value of another type
        // fails the cast.
        if (BindingConstants.searchState == variableId) {
            setSearchState((PickerSearchVm) variable);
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
            // Clearing every bit is the whole pass, so hasPendingBindings turns false after it.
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
            // Replaces any pending bits with bit 2 before scheduling a pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
