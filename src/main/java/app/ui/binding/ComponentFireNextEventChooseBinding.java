/*
 * Holds the four frame containers that other code fills with event views, and binds one boolean:
 * loading shows the progress bar in slot 5 when true and hides it with GONE when false. setLoading
 * stores the value, marks bit 0x1 and asks for a rebind, and invalidateAll marks bit 0x2 for the
 * first pass. executeBindings takes and clears the bits under the lock and sets the visibility
 * when either bit is present, so the bar starts out GONE until loading is set to true.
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
 * Binding of layout/component_fire_next_event_choose: the containers of the next, chosen and previous
 * event components and of the previous event's marks; loading shows the progress bar.
 */
public class ComponentFireNextEventChooseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four containers take slots 1 to 4 by id. Slots 0 and 5, the root and the progress
        // bar, are not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.next_event_component_layout, 1);
        sViewsWithIds.put(app.databinding.ViewIds.choose_event_component_layout, 2);
        sViewsWithIds.put(app.databinding.ViewIds.previous_event_component_layout, 3);
        sViewsWithIds.put(app.databinding.ViewIds.previous_event_marks_component_layout, 4);
    }
    @NonNull
    public final android.widget.FrameLayout nextEventComponentLayout;
    @NonNull
    public final android.widget.FrameLayout chooseEventComponentLayout;
    @NonNull
    public final android.widget.FrameLayout previousEventComponentLayout;
    @NonNull
    public final android.widget.FrameLayout previousEventMarksComponentLayout;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // variables
    @Nullable
    private boolean mLoading;

    public ComponentFireNextEventChooseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover the root, the four containers and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentFireNextEventChooseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The containers are only stored, never bound, and their tags are left as they are, unlike
        // the root and the bar below.
        this.nextEventComponentLayout = (android.widget.FrameLayout) bindings[1];
        this.chooseEventComponentLayout = (android.widget.FrameLayout) bindings[2];
        this.previousEventComponentLayout = (android.widget.FrameLayout) bindings[3];
        this.previousEventMarksComponentLayout = (android.widget.FrameLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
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
        if (app.databinding.BindingConstants.loading == variableId) {
            // Unboxing a null or non-Boolean value throws here.
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.loading);
        super.requestRebind();
    }

    /**
     * Returns the last value given to setLoading, even before a pass has applied it to the bar.
     */
    @Nullable
    public boolean getLoading() {
        return mLoading;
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
        boolean loading = this.mLoading;
        // Mask 0x3 covers the loading bit and the first-pass bit. For example, a first pass with
        // flags 0x2 and loading still false sets the bar to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView5.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
