/*
 * Wires the broadcast container layout through Android data binding. The static tables tell
 * mapBindings where the included toolbar binding and the container view go in the bindings array,
 * and the constructor pulls them out of it. The binding methods then forward their work to the
 * toolbar binding. It has no variables and observes no fields, so its own dirty flag only marks
 * that a first pass is due.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.ViewIds;
import app.databinding.LayoutIds;

/**
 * Binding for the broadcast screen: the included toolbar and the container the screen puts its
 * fragment in.
 */
public class ViewContainerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ToolbarBinding toolbarContainer;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root LinearLayout, slot 1 gets the binding of the included layout tagged
        // "toolbar", and ViewIds.container fills slot 2, so mapBindings is asked for 3 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{LayoutIds.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.container, 2);
    }

    public ViewContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ViewContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.container = (FrameLayout) bindings[2];
        this.toolbarContainer = (ToolbarBinding) bindings[1];
        // Makes this binding the toolbar binding's container, so a rebind that the toolbar binding
        // requests goes through this binding.
        setContainedBinding(this.toolbarContainer);
        // Clears the layout tag that mapBindings matched, leaving setRootTag to store this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The toolbar binding runs its pending bindings inside this pass.
        executeBindingsOn(this.toolbarContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both this binding and the toolbar binding are marked dirty before a single rebind is
            // requested.
            this.mDirtyFlags = 1L;
        }
        this.toolbarContainer.invalidateAll();
        requestRebind();
    }
}
