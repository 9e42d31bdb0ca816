/*
 * A concrete binding. The public constructor walks the inflated tree once with mapBindings,
 * picking out the root and the three views listed in sViewsWithIds, and the private constructor
 * casts them into fields. The layout declares no variables or expressions, so the dirty-flag cycle
 * only marks and clears: the constructor's invalidateAll sets a flag and asks for a rebind, and
 * executeBindings clears it. No view is ever written by this class.
 */
package app.databinding;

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
 * Binding of layout/component_channel_workshop_section_primary, the primary section of the channel
 * workshop: the avatar and the wrappers its title and description parts attach to. Nothing is bound.
 */
public class ComponentChannelWorkshopSectionPrimaryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and the count of 4 given to mapBindings is the root plus these three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.avatar, 1);
        sViewsWithIds.put(app.databinding.ViewIds.title_wrapper, 2);
        sViewsWithIds.put(app.databinding.ViewIds.description_wrapper, 3);
    }
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.FrameLayout titleWrapper;
    @NonNull
    public final android.widget.FrameLayout descriptionWrapper;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentChannelWorkshopSectionPrimaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentChannelWorkshopSectionPrimaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.titleWrapper = (android.widget.FrameLayout) bindings[2];
        this.descriptionWrapper = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then records this
        // binding on the root view, so later lookups of that view's binding return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and requests a rebind, so the first executeBindings runs even
        // though it writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set: from construction until the first executeBindings, and again
     * after each invalidateAll.
     */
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
            // No variable exists, so nothing is stored, and every id, known or not, gets true.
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
            // Read and cleared under the lock, so an invalidateAll that comes after the reset sets
            // the flag again and is not lost. The copy is not used further.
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
