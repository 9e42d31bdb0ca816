/*
 * Holds the show-info layout's list, share-button container and video container for a
 * ShowSynopsisComponent. setComponent stores the component in the inherited mComponent field and
 * sets bit 0x1, then requests a rebind. executeBindings reads no variable, though, so each rebind
 * only clears the dirty word and setting the component changes no view. The three child views
 * reach the base binding through its constructor, from slots 1 to 3.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_synopsis_show_info. The show component drives the views from code, so its
 * variable binds no expression.
 */
public class ComponentSynopsisShowInfoBindingImpl extends biz.i20.campuzcore.databinding.ComponentSynopsisShowInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All three children are found by their ids into slots 1 to 3; the root takes slot 0,
        // which makes the four slots passed to mapBindings.
        sViewsWithIds.put(app.databinding.ViewIds.list, 1);
        sViewsWithIds.put(app.databinding.ViewIds.share_button_container, 2);
        sViewsWithIds.put(app.databinding.ViewIds.video_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables

    public ComponentSynopsisShowInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentSynopsisShowInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is registered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word with the constant bit, dropping a pending 0x1.
                // executeBindings applies neither bit.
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
        // Only the component id is accepted, and other ids return false. A value of another type
        // fails the cast with ClassCastException.
        if (app.databinding.BindingConstants.component == variableId) {
            setComponent((app.ui.component.ShowSynopsisComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable app.ui.component.ShowSynopsisComponent component) {
        this.mComponent = component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the component property are notified before the rebind is requested.
        notifyPropertyChanged(app.databinding.BindingConstants.component);
        super.requestRebind();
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
            // Both bits are dropped without effect on any view.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): null
    flag mapping end*/
}
