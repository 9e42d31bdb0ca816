/*
 * Holds the search field of a one-field search bar and attaches a focus-change listener and a
 * click listener to it. Each setter stores its value, sets one dirty bit under the lock and asks
 * for a rebind. executeBindings later takes and clears the bits in one step. It then reapplies
 * only the listener whose own bit, or the full-refresh bit, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_search_bar: the focus change listener and the click listener go to the
 * search field; the component binds no expression.
 */
public class ComponentSearchBarBindingImpl extends biz.i20.campuzcore.databinding.ComponentSearchBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because there are no included layouts and no views looked up by id, so
        // mapBindings finds the root and the search field only by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables

    public ComponentSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root FrameLayout and slot 1 is the
        // EditText that the superclass receives as the search field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // Starts with every view stale, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies in both masks that executeBindings tests
                // (0xa and 0xc), so both listeners are reapplied. It replaces the all-ones initial
                // value rather than adding to it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose value has not yet
            // reached the view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves the binding unchanged and returns false, so the caller can tell the
        // variable was not taken. A value of the wrong type fails with ClassCastException.
        if (app.databinding.BindingConstants.component == variableId) {
            setComponent((search.component.SearchBarComponent) variable);
        }
        else if (app.databinding.BindingConstants.focusChangeListener == variableId) {
            setFocusChangeListener((android.view.View.OnFocusChangeListener) variable);
        }
        else if (app.databinding.BindingConstants.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable search.component.SearchBarComponent component) {
        this.mComponent = component;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a concurrent rebind cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.component);
        super.requestRebind();
    }

    public void setFocusChangeListener(@Nullable android.view.View.OnFocusChangeListener focusChangeListener) {
        this.mFocusChangeListener = focusChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.focusChangeListener);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives afterwards
        // sets fresh bits and leads to its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnFocusChangeListener focusChangeListener = this.mFocusChangeListener;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // For example, after setFocusChangeListener the flags are 0x2. 0x2 & 0xa is nonzero and
        // 0x2 & 0xc is zero, so only the focus listener is reattached.
        if ((dirtyFlags & 0xaL) != 0) {
            this.searchView.setOnFocusChangeListener(focusChangeListener);
        }
        // A null listener is passed through as is, which removes the previous click listener from
        // the field.
        if ((dirtyFlags & 0xcL) != 0) {
            this.searchView.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): focusChangeListener
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
