package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

/**
 * Binding for a layout with a single container and no variables or observed fields.
 */
public class ContainerBindingImpl extends ContainerBinding {

    private final static ViewDataBinding.j_2 sIncludes = null;
    private final static SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set so the first check reports pending work.
     */
    private long mDirtyFlags = -1;

    public ContainerBindingImpl(f_2 bindingComponent, View root) {
        // One view slot, the container at index 0.
        this(bindingComponent, root, a(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ContainerBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        this.container.setTag(null);
        a(root);
        f();
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void f() {
        synchronized (this) {
            // Bit 1 is this layout's only flag.
            mDirtyFlags = 1L;
        }
        g();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable setter; this layout declares no variables.
    @Override
    public boolean a(int variableId, Object value) {
        // Reports success for any variable id although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    // Observed field change; nothing is observed here.
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // Applies pending bindings.
    @Override
    protected void b() {
        // Clearing the flags is the whole rebind; no view values are bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
