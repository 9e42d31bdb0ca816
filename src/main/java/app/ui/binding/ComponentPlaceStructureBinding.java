/*
 * Exposes the gap view and the inner content container of a place structure layout, and keeps a
 * PlaceStructureComponent entry with a getter. mapBindings puts the root scroll view at slot 0,
 * the gap at slot 1 and the container at slot 2, and the private constructor casts each into its
 * field. setEntry stores the entry, raises bit 0x1, notifies listeners and requests a rebind.
 * invalidateAll resets the flags to 0x2 and executeBindings clears them; all three share the
 * binding's lock.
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
 * Binding of layout/component_place_structure: the container the place structure parts attach to and
 * the gap above it. The component fills them from code, so its entry variable binds no expression.
 */
public class ComponentPlaceStructureBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.gap, 1);
        // The gap and the container take slots 1 and 2; with the root at 0, the array below has
        // length 3.
        sViewsWithIds.put(app.databinding.ViewIds.inner_content, 2);
    }
    @NonNull
    public final android.view.View gap;
    @NonNull
    public final android.widget.LinearLayout innerContent;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private app.place.structure.PlaceStructureComponent mEntry;

    public ComponentPlaceStructureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentPlaceStructureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.gap = (android.view.View) bindings[1];
        // The container must be a LinearLayout and the root a NestedScrollView, or the casts throw
        // while the binding is built.
        this.innerContent = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, leaving the first rebind pending.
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
        // Any variable id other than entry returns false and leaves mEntry as it was.
        if (app.databinding.BindingConstants.entry == variableId) {
            setEntry((app.place.structure.PlaceStructureComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntry(@Nullable app.place.structure.PlaceStructureComponent entry) {
        // The field is written outside the lock; only the flags are guarded.
        this.mEntry = entry;
        synchronized(this) {
            // The OR keeps the whole-layout bit: 0x2 after construction becomes 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.entry);
        super.requestRebind();
    }

    @Nullable
    public app.place.structure.PlaceStructureComponent getEntry() {
        // Returns whatever setEntry stored last, and null until it is called.
        return mEntry;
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
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): null
    flag mapping end*/
}
