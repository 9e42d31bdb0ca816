/*
 * Concrete binding for a row with a comments label and a likes checkbox inside a linear layout; it
 * maps the three views, clears their tags and, on the first binding pass, gives each view its
 * icon. One dirty bit (value 2) drives the work: invalidateAll sets it and requests a rebind,
 * executeBindings reads and clears it under the lock, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.BindingConstants;
import app.databinding.DrawableIds;
import app.channel.feed.holders.PostMessageViewHolder;
import biz.i20.campuzcore.util.ViewUtils;

public class CommentActionBinding extends BaseCommentActionBinding {

    private static final IncludedLayouts includedLayout = null;
    private static final SparseIntArray emptyViews = null;

    private final LinearLayout actionLayout;
    private long dirtyFlags = -1;

    public CommentActionBinding(DataBindingComponent component, View root) {
        // mapBindings fills a three-slot array: slot 0 is the root linear layout, slot 1 the
        // comments text view and slot 2 the likes checkbox, matching the casts below.
        this(component, root, mapBindings(component, root, 3, includedLayout, emptyViews));
    }

    private CommentActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (CheckBox) bindings[2]
        );
        // The tags only served to find the views during mapping, so they are cleared once the
        // views are held.
        comments.setTag(null);
        likes.setTag(null);

        this.actionLayout = (LinearLayout) bindings[0];
        this.actionLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void setCommentVm(PostMessageViewHolder vm) {
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false so the caller knows this binding
        // did not take it.
        if (BindingConstants.vm == variableId) {
            setCommentVm((PostMessageViewHolder) variable);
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
        long dirtyFlags;
        // Copying and resetting under the lock means an invalidateAll arriving mid-pass sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 2, so 2 & 2 is nonzero and both drawables are
        // set; a later pass with flags 0 skips them.
        if ((dirtyFlags & 2) != 0) {

            ViewUtils.ViewStyles.setLeftDrawable(this.comments, getDrawableFromResource(
                    this.comments, DrawableIds.ic_comments_make_comment), 0);
            ViewUtils.setCheckBoxDrawable(this.likes, getDrawableFromResource(
                    this.likes, DrawableIds.ic_favorite_channel_post));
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
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
