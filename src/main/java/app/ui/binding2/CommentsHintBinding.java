/*
 * Binds the comments-count header row without binding any data. It maps the five views, tags the
 * root and keeps a dirty flag whose only effect is to report a pending first pass. setItem()
 * ignores its argument, there are no observable slots, and executeBindings() only clears the flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.comment.binding.BR;
import app.comment.binding.ViewIds;
import biz.i20.ellero.feature.actscreen.commentscountheader.CommentsCountHeaderVh;
import biz.i20.ellero.databinding.ItemCommentsCountHeaderBinding;

public class CommentsHintBinding extends ItemCommentsCountHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The four id views take slots 1 to 4 and the root takes
        // slot 0.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.comments_hint, 1);
        sViewsWithIds.put(ViewIds.comments_count, 2);
        sViewsWithIds.put(ViewIds.only_my, 3);
        sViewsWithIds.put(ViewIds.question, 4);
    }

    private long mDirtyFlags;

    public CommentsHintBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CommentsHintBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable slots means onFieldChange() is never called with a local id. The views
        // are passed in slot order 2, 1, 3, 4.
        super(bindingComponent, view, 0
                , (TextView) bindings[2], (TextView) bindings[1], (CheckBox) bindings[3], (ImageView) bindings[4]);
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Does nothing: the item is neither stored nor bound, and no rebind is requested.
     */
    public void setItem(CommentsCountHeaderVh item) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A BR.vm value is cast to CommentsCountHeaderVh and passed to the empty setItem(). Other
        // ids return false.
        if (BR.vm == variableId) {
            setItem((CommentsCountHeaderVh) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag set by invalidateAll(); no view is updated.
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
            // Bit 2 requests the initial pass; it only makes hasPendingBindings() report pending until executeBindings() clears
            // it.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    private final ConstraintLayout rootLayout;
}
