/*
 * Exposes the points amount title, the sections container and the list container of a points
 * history layout for the component to fill from code. mapBindings places the root linear layout at
 * slot 0 and the three views with ids at slots 1 to 3, which the private constructor casts into
 * public fields. Besides the views, the only state is one dirty bit, set by invalidateAll and
 * cleared by executeBindings under the same lock as hasPendingBindings.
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
 * Binding of layout/component_points_history: the points amount title over the containers of the
 * sections and of the points list, which the component fills from code. Nothing is bound.
 */
public class ComponentPointsHistoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.points_amount_title, 1);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.sections_container, 2);
        // Three ids at slots 1 to 3 plus the root at 0 give the length of 4 passed to mapBindings.
        sViewsWithIds.put(app.databinding.ViewIds.list_container, 3);
    }
    @NonNull
    public final android.widget.TextView pointsAmountTitle;
    @NonNull
    public final android.widget.FrameLayout sectionsContainer;
    @NonNull
    public final android.widget.FrameLayout listContainer;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentPointsHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentPointsHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.pointsAmountTitle = (android.widget.TextView) bindings[1];
        this.sectionsContainer = (android.widget.FrameLayout) bindings[2];
        // Both containers are cast to FrameLayout and the title to TextView; a layout with other
        // types throws here.
        this.listContainer = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it is stored, and setRootTag then records this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 over the all-ones initial value, so a rebind is pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Reading and zeroing in one locked block means hasPendingBindings sees either the old
            // flags or zero, never a half step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
