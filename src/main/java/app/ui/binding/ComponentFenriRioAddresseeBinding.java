/*
 * Binds the addressee editor layout. The save and cancel buttons are looked up by id, and the role
 * and special options are two inclusions of the same option layout, each kept as its own
 * OptionBinding. setModel stores the AddresseeFragment. On the next pass, executeBindings points
 * save at onSaveClick and cancel at onCancelClick, then runs both option bindings. Invalidation
 * and pending checks also reach both options, so the editor counts as bound only once all three
 * bindings are clean.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_push_workshop_addressee, the addressee customiser of a push: the role and
 * special addressee options (included) and the save and cancel buttons. The fragment drives the options
 * from code; its model takes the clicks of the save and cancel buttons.
 */
public class ComponentFenriRioAddresseeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both included layouts are the same file. Slots 3 and 4 decide which one becomes
        // optionRole and which optionSpecial, after the buttons in slots 1 and 2.
        sIncludes.setIncludes(0, new String[] {"component_push_workshop_addressee_option", "component_push_workshop_addressee_option"}, new int[] {3, 4}, new int[] {app.databinding.LayoutIds.component_push_workshop_addressee_option, app.databinding.LayoutIds.component_push_workshop_addressee_option});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.save, 1);
        sViewsWithIds.put(app.databinding.ViewIds.cancel, 2);
    }
    @NonNull
    public final android.widget.Button save;
    @NonNull
    public final android.widget.Button cancel;
    @NonNull
    public final app.mobile.core.databinding.OptionBinding optionRole;
    @NonNull
    public final app.mobile.core.databinding.OptionBinding optionSpecial;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private app.push.workshop.option.addressee.AddresseeFragment mModel;

    public ComponentFenriRioAddresseeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentFenriRioAddresseeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.save = (android.widget.Button) bindings[1];
        this.cancel = (android.widget.Button) bindings[2];
        this.optionRole = (app.mobile.core.databinding.OptionBinding) bindings[3];
        // Each included binding is marked as contained, so its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.optionRole);
        this.optionSpecial = (app.mobile.core.databinding.OptionBinding) bindings[4];
        setContainedBinding(this.optionSpecial);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Both options are reset too, so a full rebind redraws them together with the buttons.
        optionRole.invalidateAll();
        optionSpecial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either option keeps the whole editor pending.
        if (optionRole.hasPendingBindings()) {
            return true;
        }
        if (optionSpecial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.databinding.BindingConstants.model == variableId) {
            setModel((app.push.workshop.option.addressee.AddresseeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.push.workshop.option.addressee.AddresseeFragment model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.model);
        super.requestRebind();
    }

    @Nullable
    public app.push.workshop.option.addressee.AddresseeFragment getModel() {
        return mModel;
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
        app.push.workshop.option.addressee.AddresseeFragment model = mModel;
        // Click listeners are replaced only when a non-null model arrives. Each lambda uses the
        // model captured in this pass, so a later setModel takes effect only after the next
        // executeBindings.
        if ((dirtyFlags & 0x1L) != 0 && model != null) {
            save.setOnClickListener(v -> model.onSaveClick());
            cancel.setOnClickListener(v -> model.onCancelClick());
        }
        // The role option runs before the special option, and both run after the buttons are
        // wired.
        executeBindingsOn(optionRole);
        executeBindingsOn(optionSpecial);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
