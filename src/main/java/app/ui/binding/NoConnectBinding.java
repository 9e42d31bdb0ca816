/*
 * Binds a LinearLayout error row whose message text, icon and refresh text are found by id and
 * passed to the superclass; it holds no variables and observes nothing. invalidateAll sets a dirty
 * bit and requests a rebind. executeBindings only clears that bit, and hasPendingBindings reports
 * whether it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

public class NoConnectBinding extends ItemConnectionErrorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The message text goes to slot 1, the icon to slot 2 and the refresh text to slot 3,
        // leaving slot 0 for the root.
        sViewsWithIds.put(ViewIds.no_connect_message, 1);
        sViewsWithIds.put(ViewIds.no_connect_icon, 2);
        sViewsWithIds.put(ViewIds.refresh, 3);
    }

    public NoConnectBinding(DataBindingComponent _bindingComponent, View root) {
        // The count 4 sizes the bindings array for the root plus these three id slots.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoConnectBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bit) {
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
