/*
 * Binds the date option layout. The send-now switch and an included general-option header are
 * mapped by slot and handed to ComponentPushWorkshopAdditionalOptionDateBinding. setVm stores a
 * DateOption in the parent's mVm field and marks flag 0. executeBindings uses no flag and only
 * forwards the pass to the included optionBody, so the vm is only held here and the views are set
 * elsewhere.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_push_workshop_additional_option_date. The date option drives the row and
 * the switch from code, so its vm binds no expression.
 */
public class ComponentFenriRioAdditionalOptionDateBinding extends ComponentPushWorkshopAdditionalOptionDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The header is included under the root and takes slot 2, after the send-now switch in
        // slot 1, so mapBindings needs 3 slots.
        sIncludes.setIncludes(0, new String[] {"partial_general_option"}, new int[] {2}, new int[] {app.databinding.LayoutIds.partial_general_option});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.send_now_switcher, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ComponentFenriRioAdditionalOptionDateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentFenriRioAdditionalOptionDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's constructor takes the header before the switch, which is why slot 2 is
        // passed ahead of slot 1.
        super(bindingComponent, root, 0
            , (AddresseeBinding) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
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
        // Passes the full rebind on to the header so that both redraw together.
        optionBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header keeps this row pending even when its own flags are
        // clear.
        if (optionBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false.
        if (app.databinding.BindingConstants.vm == variableId) {
            setVm((app.fenririo.date.DateOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable app.fenririo.date.DateOption vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.vm);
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
        // Clearing the flags above is what lets hasPendingBindings turn false, once the header is
        // also clean.
        executeBindingsOn(optionBody);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
