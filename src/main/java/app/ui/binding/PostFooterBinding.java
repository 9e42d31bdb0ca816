/*
 * Binds a post footer row: the comment, like and likes-amount views plus the comments amount text,
 * divider and barrier are cast into the CheckRowBinding fields. The constructor clears the tags of
 * the three bound views and of the root, then invalidateAll sets bit 0x2 and requests a rebind. On
 * that pass executeBindings puts left drawables on the comment and likes-amount texts and a
 * checkbox drawable on the like box. A model passed through setVariable reaches setItem, whose
 * body is empty, so the model does not change these views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.databinding.DrawableIds;
import app.databinding.ViewIds;
import app.comments.target.post.PostCommentTarget;

import biz.i20.campuzcore.util.ViewUtils;

public class PostFooterBinding extends CheckRowBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids fill slots 4 to 6; slot 0 is the root and slots 1 to 3 are cast directly in the private
   * constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.comments_amount, 4);
    sViewsWithIds.put(ViewIds.top_ui_barrier, 5);
    sViewsWithIds.put(ViewIds.divider, 6);
  }
  // views
  private final ConstraintLayout root;

  public PostFooterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PostFooterBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
    // The casts must follow the parent constructor's parameter order, which differs from slot
    // order.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[6]
        , (CheckBox) bindings[2]
        , (TextView) bindings[1]
        , (Barrier) bindings[5]
    );
    // These are the three views executeBindings later draws on; their tags are cleared once
    // mapping is done.
    this.comment.setTag(null);
    this.like.setTag(null);
    this.likesAmount.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Called after all fields and tags are set, so the first pass can use every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment turns the initial all-ones value into exactly 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setItem((PostCommentTarget) variable);

    }
    else {
      // Only BR.model is accepted; any other id returns false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(PostCommentTarget Item) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a bit set during binding triggers a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Bit 0x2 is only set by invalidateAll, so these drawables are applied on the first pass and
    // after each full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewUtils.ViewStyles.setLeftDrawable(this.comment, getDrawableFromResource(this.comment, DrawableIds.ic_comments_make_comment), 0);
      ViewUtils.setCheckBoxDrawable(this.like, getDrawableFromResource(this.like, DrawableIds.ic_favorite_target_post));
      ViewUtils.ViewStyles.setLeftDrawable(this.likesAmount, getDrawableFromResource(this.likesAmount, DrawableIds.ic_comments_likers), 0);
    }

  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
