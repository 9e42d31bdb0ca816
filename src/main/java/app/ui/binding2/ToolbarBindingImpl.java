package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import app.comment.binding.ViewIds;

/**
 * Binding for the toolbar layout: root at slot 0, toolbar at 1, title at 2.
 */
public class ToolbarBindingImpl extends ToolbarBinding {

    private final static ViewDataBinding.j_2 sIncludes = null;
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits set initially so e() is true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ToolbarBindingImpl(f_2 bindingComponent, View root) {
        // Three view slots, matching indices 0 to 2.
        this(bindingComponent, root, a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // The root cast succeeds only if the layout's root is a ConstraintLayout.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (Toolbar) bindings[1]);
        // Only the root is tagged; toolbar and title are found through sViewsWithIds.
        this.rootLayout.setTag(null);
        a(root);
        f();
    }

    static {
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.title, 2);
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void f() {
        synchronized (this) {
            // Single flag for a full rebind.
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
        // Returns true for any id with nothing stored.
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
        // Rebind clears the flags and binds nothing.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
