/*
 * Implements the comment row binding. setPresenter records the presenter and schedules a rebind,
 * and executeBindings later copies the presenter's observed comment count into the count text.
 * Dirty bits are set under the object's lock and are taken and cleared together in
 * executeBindings, so a change that arrives during a pass is kept for the next one. The send
 * button reaches the presenter through a single click callback with id 1.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.binding.BR;
import app.comment.binding.ViewIds;
import observable.ParcelableString;
import app.ui.listener.ItemClickListener;
import biz.i20.ellero.feature.actscreen.commentitems.CommentPresenter;

public class CommentComponentBindingImpl extends CommentComponentBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener;
    // Bit 1: observed comment count, 2: presenter, 4: full rebind.
    private long dirtyFlags = -1L;

    public CommentComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped; index 3, the input, is found through its id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CommentComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout)bindings[0], (EditText)bindings[3], (ImageButton)bindings[2], (TextView)bindings[1]);
        // The tagged views have their binding tags cleared after mapping; the input is found by
        // id, so its tag is not cleared here.
        this.root.setTag((Object)null);
        this.sendButton.setTag((Object)null);
        this.commentCount.setTag((Object)null);
        this.setRootTag(root);
        this.clickListener = new ItemClickListener(this, 1);
        // Replaces the initial -1 with 4, so the first pass is a full rebind that attaches the
        // click listener.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the presenter's comment count, is the only observed field; any other id
        // reports no change.
        return localFieldId == 0 ? this.onChangeComment((ParcelableString)object, fieldId) : false;
    }

    private boolean onChangeComment(ParcelableString comment, int fieldId) {
        if (fieldId == BR.any) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        String commentCountText;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CommentPresenter presenter = this.presenter;
        commentCountText = null;
        // Mask 7 covers all three bits, so a count change, a new presenter or a full rebind each
        // re-read the count. For example, after setPresenter the flags are 2: 2 & 7 is nonzero, so
        // the count is fetched and set, while 2 & 4 is zero, so the listener is not attached
        // again.
        long commentFlags = flags & 7L;
        if (commentFlags != 0L) {
            ParcelableString commentCountField;
            if (presenter != null) {
                commentCountField = presenter.getCommentCount();
            } else {
                commentCountField = null;
            }

            // Moves the observer to the current presenter's count field, or drops it when there is
            // none, so a replaced presenter's field no longer sets bit 1.
            this.updateRegistration(0, commentCountField);
            if (commentCountField != null) {
                commentCountText = commentCountField.get();
            }
        } else {
            commentCountText = null;
        }

        if ((flags & 4L) != 0L) {
            this.sendButton.setOnClickListener(this.clickListener);
        }

        if (commentFlags != 0L) {
            TextViewBindingAdapter.setText(this.commentCount, commentCountText);
        }

    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        CommentPresenter presenter = this.presenter;
        // The presenter is read at click time, so a click before setPresenter, or after it is set
        // to null, does nothing.
        if (presenter != null) {
            presenter.onSendClicked();
        }

    }

    public void setPresenter(CommentPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // The variable id is BR.vm even though the value is a presenter, and setVariable accepts
        // the presenter under that same id.
        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (BR.vm == variableId) {
            this.setPresenter((CommentPresenter)value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which drops bits 1 and 2; mask 7 in executeBindings still
            // re-reads everything on bit 4.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(ViewIds.comment, 3);
    }
}
