/*
 * Maps the screen layout's root frame and two child frames, the navigation container and the alert
 * overlay, into three slots and keeps them in fields. Only navigationContainer is public. No
 * variable is bound, and the dirty bit only records whether a rebind is due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

/**
 * Binding for the screen activity: the navigation container the activity fills, and the alert
 * overlay it puts the alert fragment in.
 */
public class ScreenActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final FrameLayout navigationContainer;
    @NonNull
    private final FrameLayout alertOverlay;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These values are slot indices, matching the order the constructor reads them: navigation
        // container 1, alert overlay 2, root 0.
        sViewsWithIds.put(ViewIds.navigation_container, 1);
        sViewsWithIds.put(ViewIds.alert_overlay, 2);
    }

    public ScreenActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ScreenActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        // The child frames come from their id slots; only the root's tag is cleared below.
        this.navigationContainer = (FrameLayout) bindings[1];
        this.alertOverlay = (FrameLayout) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the dirty bit at 1 and schedules the first rebind, which only clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so every id is reported as unhandled.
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
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
