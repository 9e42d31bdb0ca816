package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import app.comment.binding.ViewIds;

/**
 * Binding for the comment input layout: container root at slot 0, EditText at 1.
 */
public class CommentInputBindingImpl extends CommentInputBinding {

    private final static ViewDataBinding.j_2 sIncludes = null;
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits set initially so pending work is reported before the first bind.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout commentContainer;

    public CommentInputBindingImpl(f_2 bindingComponent, View root) {
        // Two view slots, matching indices 0 and 1.
        this(bindingComponent, root, a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommentInputBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (EditText) bindings[1]);
        this.commentContainer = (FrameLayout) bindings[0];
        // Container tag cleared so it is not taken for a bound view.
        this.commentContainer.setTag(null);
        a(root);
        f();
    }

    static {
        sViewsWithIds.put(ViewIds.comment, 1);
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void f() {
        synchronized (this) {
            // Single flag; no variables exist.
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
        // Reports success for any id with nothing stored.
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
        // Rebind only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
