/*
 * Binds the choose layout: a component set through setComponent becomes, on the next pass, click
 * listeners on the accept and reject views that call openFireEvents() and openNearestList() on it.
 * The setter marks bit 0x1 and asks for a rebind, while the constructor's invalidateAll marks bit
 * 0x2 so the first pass runs even before any component is set. Both bits fall in the 0x3 mask, so
 * every pass that carries either bit reattaches both listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_fire_event_choose: its accept button opens the fire of the
 * component's event, its reject button the list of the nearest events.
 */
public class ComponentFireEventChooseBinding extends FireEventChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is given, and the constructor reads all three slots from the array that
        // mapBindings returns.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View accept;
    @NonNull
    private final android.view.View reject;
    // variables

    public ComponentFireEventChooseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root, accept and reject.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentFireEventChooseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.accept = (android.view.View) bindings[1];
        this.accept.setTag(null);
        this.reject = (android.view.View) bindings[2];
        this.reject.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (app.databinding.BindingConstants.component == variableId) {
            // A value of another type throws ClassCastException here rather than making the method
            // return false.
            setComponent((app.zalvero.fire.FireEventChooseComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable app.zalvero.fire.FireEventChooseComponent component) {
        this.mComponent = component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        app.zalvero.fire.FireEventChooseComponent component = mComponent;
        // Mask 0x3 covers the component bit and the first-pass bit. For example, the first pass
        // with flags 0x2 and no component yet clears both listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each lambda captures this pass's local component, so clicks go to a newly set
            // component only after the next pass has run. A null component leaves both views with
            // no listener.
            this.accept.setOnClickListener(component == null ? null : v -> component.openFireEvents());
            this.reject.setOnClickListener(component == null ? null : v -> component.openNearestList());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): null
    flag mapping end*/
}
