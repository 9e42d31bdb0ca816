/*
 * Binds a bottom-tab screen made of a root constraint layout, a content frame and a bottom
 * navigation view, the latter two found by view id. setVariable accepts the data variable id as a
 * navigator, while executeBindings only clears the dirty flag, so binding changes no view.
 * invalidateAll sets the flag to 2 and requests a rebind, and hasPendingBindings reports whether
 * it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import biz.i20.campuzcore.ui.activity.screen.navigation.bottom.BottomTabNavigationController;
import biz.i20.campuzcore.databinding.NavigationControllerBottomTabBinding;

public class MainTabsBinding extends NavigationControllerBottomTabBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.content, 1);
        // The content frame goes to slot 1 and the tabs to slot 2; slot 0 is the root, read by
        // position in the constructor.
        sViewsWithIds.put(ViewIds.tabs, 2);
    }

    public MainTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 slots hold the root, the content frame and the tabs.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1], (BottomNavigationView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Only the root's tag is cleared; the content and tabs slots come from view ids.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setNavigator(@Nullable BottomTabNavigationController navigator) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Other ids return false, so a caller can tell the variable is not part of this layout; a
        // value that is not a BottomTabNavigationController throws ClassCastException at the cast.
        if (BindingConstants.dataVariable == variableId) {
            setNavigator((BottomTabNavigationController) value);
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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
