/*
 * Places two included time-part bindings and a spacer in a container, and passes every step of the
 * binding cycle down to both included bindings. mapBindings fills five slots: the root at 0, the
 * container at 1, the spacer at 2 by id, and the two included bindings at 3 and 4. The constructor
 * gives SplitPanelBinding slot 3 as leftPanel, slot 4 as rightPanel, then the container and the
 * spacer. invalidateAll, hasPendingBindings and executeBindings each handle this binding first and
 * then leftPanel and rightPanel, in that order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_instance_dates: the start and end of an instance (two included time
 * parts) side by side in the container.
 */
public class ComponentInstanceDatesBinding extends SplitPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five entries, one per slot, as passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes are found inside the view of slot 1, the container, and both use the same
        // layout. Which one becomes leftPanel is fixed only by the slot order 3 then 4.
        sIncludes.setIncludes(1, new String[] {"component_instance_time_part", "component_instance_time_part"}, new int[] {3, 4}, new int[] {app.databinding.LayoutIds.component_instance_time_part, app.databinding.LayoutIds.component_instance_time_part});
        sViewsWithIds = new SparseIntArray();
        // Only the spacer is found by id. The container is not in this map, so mapBindings reaches
        // it through its tag.
        sViewsWithIds.put(app.databinding.ViewIds.spacer, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ComponentInstanceDatesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentInstanceDatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (InfoItemBinding2) bindings[3]
            , (InfoItemBinding2) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The container's marker tag is cleared as the root's is, now that mapBindings has read
        // it.
        this.container.setTag(null);
        setRootTag(root);
        // Runs once the panel fields are set by the superclass, because invalidateAll calls into
        // both panels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Both panels are invalidated so that a full rebind here reaches every time view.
        leftPanel.invalidateAll();
        rightPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first source of pending work. The right panel is asked only when neither
        // the flags nor the left panel have any.
        if (leftPanel.hasPendingBindings()) {
            return true;
        }
        if (rightPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id returns true, and no value is stored.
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
            // The flags are cleared before the panels run, so a change made during their passes
            // sets them again.
            mDirtyFlags = 0;
        }
        // Left runs before right, and each applies only if it has pending work.
        executeBindingsOn(leftPanel);
        executeBindingsOn(rightPanel);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
