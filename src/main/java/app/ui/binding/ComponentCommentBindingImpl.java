/*
 * Maps a comment row's views into slots for the base binding and keeps only a dirty flag, because
 * no expression reads the comment. Construction maps six slots by id, hands slots 1 to 5 to the
 * base class in its parameter order, clears the root's tag and marks the binding dirty. After
 * that, invalidateAll sets the flag and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.CommentItemBase;
import app.databinding.ViewIds;
import app.feed.comments.item.CommentViewHolder;

/**
 * A binding with no variables bound to views: it only maps the comment row's views, and setting a
 * comment has no effect.
 */
public class ComponentCommentBindingImpl extends CommentItemBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_BY_ID;
    private final ConstraintLayout root;
    /**
     * Starts at -1 so hasPendingBindings is already true before the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    private long dirtyFlags = -1;
    static {
        // There are no included layouts; five views are mapped by id, plus the root in slot 0.
        INCLUDES = null;
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(ViewIds.avatar, 1);
        VIEWS_BY_ID.put(ViewIds.avatar_overlay, 2);
        VIEWS_BY_ID.put(ViewIds.author_name, 3);
        VIEWS_BY_ID.put(ViewIds.created, 4);
        VIEWS_BY_ID.put(ViewIds.content, 5);
    }

    public ComponentCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 must cover the root plus the five id-mapped views, because the private
        // constructor casts indices up to 5 from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_BY_ID));
    }

    private ComponentCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the base constructor's parameters, not the id table: author name
        // (slot 3), then avatar (1), overlay (2), content (5) and created (4).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.root = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared once it has been mapped, and setRootTag then records
        // this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag ever set; executeBindings clears it and does nothing else.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings, because
            // invalidateAll leaves 0x2 set until that pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A MODEL value is accepted and reported as set even though setComment stores nothing.
        if (BindingConstants.MODEL == variableId) {
            setComment((CommentViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The body is empty, so the CommentViewHolder passed through setVariable is dropped and
     * nothing requests a rebind.
     */
    public void setComment(CommentViewHolder Comment) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

        // there are no bindings
    }

}
