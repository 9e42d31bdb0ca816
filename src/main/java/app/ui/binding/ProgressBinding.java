/*
 * Binds a load-more row: a FrameLayout root holding a circular progress view, which mapBindings
 * finds by id and passes to the superclass. The only variable is a LoadMoreViewHolder under the
 * viewModel id, and no view depends on it. executeBindings therefore only clears the pending flag
 * that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import app.comment.binding.BR;
import app.main.mobile.R;
import app.ui.list.items.loadmore.LoadMoreViewHolder;

public class ProgressBinding extends ItemProgressLoadMoreBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.pg, 1);
    }

    private final FrameLayout rootLayout;
    /**
     * 0x2 is the full-rebind bit set by invalidateAll; starting at -1 keeps the binding pending
     * until that call.
     */
    private long dirtyFlags = -1L;

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root layout and 1 for the progress view with id pg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_BY_ID));
    }

    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircularProgressView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel returns false. A value that is not a LoadMoreViewHolder
        // throws ClassCastException.
        switch (variableId) {
            case BR.viewModel: {
                setViewHolder((LoadMoreViewHolder) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view needs updating, so resetting the flag is all that ends the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting any nonzero value makes hasPendingBindings report true until the next
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setViewHolder(LoadMoreViewHolder viewHolder) {


    }

}
