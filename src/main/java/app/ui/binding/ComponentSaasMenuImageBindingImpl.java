/*
 * Binds the menu image layout: a FrameLayout root with a default image and two text views for the
 * event name and its short form. mapBindings fills four slots, and slots 1 to 3 go to the base.
 * setComponent stores the component, marks bit 0x1, notifies observers and schedules a rebind.
 * executeBindings only clears the flags, because no view reads the variable, and mDirtyFlags is
 * guarded by synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_saas_menu_image. The component fills the views from code, so its variable
 * binds no expression.
 */
public class ComponentSaasMenuImageBindingImpl extends ComponentSaasMenuImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.default_image, 1);
        sViewsWithIds.put(app.databinding.ViewIds.event_name, 2);
        // Slots 1 to 3 must match the order of the casts in the private constructor.
        sViewsWithIds.put(app.databinding.ViewIds.event_short_name, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables

    public ComponentSaasMenuImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentSaasMenuImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2 and discards any pending component bit.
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
        // Only component is accepted; other ids return false.
        if (app.databinding.BindingConstants.component == variableId) {
            setComponent((app.menu.saas.image.SaasMenuImageComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable app.menu.saas.image.SaasMenuImageComponent component) {
        this.mComponent = component;
        synchronized(this) {
            // ORs in bit 0x1, so after construction the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that the @Bindable component property changed.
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
            // The flags are taken and reset in one locked step, so hasPendingBindings is false
            // after this pass unless a setter runs meanwhile.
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
