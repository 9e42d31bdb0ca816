/*
 * Binds the addressee option layout. A toggle switch, looked up by a core library id, and an
 * included general-option header are mapped by slot and handed to
 * ComponentPushWorkshopAddresseeOptionBinding. There are no variables: the only dirty bit stands
 * for a full rebind, and each pass clears it and runs the header's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_push_workshop_addressee_option. The addressee option drives the row and
 * the toggle from code, so nothing is bound.
 */
public class ComponentFenriRioAddresseeOptionBindingImpl extends ComponentPushWorkshopAddresseeOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"partial_general_option"}, new int[] {2}, new int[] {app.databinding.LayoutIds.partial_general_option});
        sViewsWithIds = new SparseIntArray();
        // The toggle id comes from the core module's R class rather than the app's id table. It
        // takes slot 1 and the header takes slot 2.
        sViewsWithIds.put(biz.i20.campuzcore.R.id.toggle, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentFenriRioAddresseeOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentFenriRioAddresseeOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (AddresseeBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // header is the included layout's binding, held by the parent class. It is invalidated as
        // well so the whole row redraws.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header keeps this row pending even when its own bit is clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so any id is reported as set and nothing is stored.
            return variableSet;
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
        // The header's bindings run in the same pass, after the flag is cleared.
        executeBindingsOn(header);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
