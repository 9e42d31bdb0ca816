/*
 * Binds a coordinator-rooted screen layout to the view fields of AppBarBinding: an app bar, a
 * progress bar, a content frame and a floating action button. The public constructor has
 * mapBindings find the views by id and place them in an array. The private constructor hands those
 * views to the superclass, clears the root's tag and calls invalidateAll. mDirtyFlags is guarded
 * by the instance lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. No values are written to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.cache.collection.CalendarComponent;

public class AppBarFabBinding extends AppBarBinding {

    /**
     * Null, so mapBindings creates no included child bindings for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Each id maps to its slot in the bindings array; slot 0 is the root, so these four ids
        // plus the root give the 5 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appbar, 1);
        sViewsWithIds.put(ViewIds.progress_bar, 2);
        sViewsWithIds.put(ViewIds.content, 3);
        sViewsWithIds.put(ViewIds.fab, 4);
    }

    private final CoordinatorLayout mCoordinatorRoot;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0b10, which is still
     * nonzero, so a first pass is pending.
     */
    private long mDirtyFlags = -1L;

    public AppBarFabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                5, sIncludes, sViewsWithIds));
    }

    private AppBarFabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. Views are passed in the superclass's parameter order, not slot order:
        // app bar 1, content 3, fab 4, progress bar 2.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[3]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
                , (android.widget.ProgressBar) bindings[2]
        );
        this.mCoordinatorRoot = (CoordinatorLayout) bindings[0];
        this.mCoordinatorRoot.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setScreenModel(CalendarComponent screenModel) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BindingConstants.model, so the caller can tell that the id was
        // recognised; any other id returns false.
        boolean variableSet = true;
        if (BindingConstants.model == variableId) {
            setScreenModel((CalendarComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }
}
