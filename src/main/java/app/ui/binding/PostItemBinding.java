/*
 * Binding for a news post card in a ConstraintLayout with top and bottom parts, a status, a badge,
 * an image, a title, a date, comments and a like checkbox. The only value this binding writes is
 * the like checkbox drawable, which it applies on a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.DrawableIds;
import app.databinding.ViewIds;
import app.mobile.client.presentation.screen.feature.home.cards.post.CardItem;

import biz.i20.campuzcore.util.ViewUtils;

public class PostItemBinding extends app.databinding.ComponentNewsListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Ids map to slots 2 to 9; slot 0 is the root and slot 1 is the like checkbox, found by its
   * binding tag, for ten slots in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static  {
  
    sViewsWithIds.put(ViewIds.top_part, 2);
    sViewsWithIds.put(ViewIds.status, 3);
    sViewsWithIds.put(ViewIds.badge, 4);
    sViewsWithIds.put(ViewIds.bottom_part, 5);
    sViewsWithIds.put(ViewIds.image, 6);
    sViewsWithIds.put(ViewIds.title, 7);
    sViewsWithIds.put(ViewIds.date, 8);
    sViewsWithIds.put(ViewIds.comments, 9);
  }
  
  private long dirtyFlags = -1L;
  
  private final ConstraintLayout root;
  
  public PostItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  
  private PostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go to the superclass in its parameter order, not slot order: badge (4), bottom part
    // (5), comments (9), date (8), image (6), checkbox (1), status (3), title (7), top part (2).
    super(bindingComponent, root, 0, (ImageView)bindings[4], (ConstraintLayout)bindings[5], (TextView)bindings[9], (TextView)bindings[8], (ImageView)bindings[6], (CheckBox)bindings[1], (TextView)bindings[3], (TextView)bindings[7], (ConstraintLayout)bindings[2]);
    this.likeButton.setTag(null);
    this.root = (ConstraintLayout)bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the only bit this class sets, so each executeBindings after an invalidation
      // applies the drawable again.
      this.dirtyFlags = 2;
    } 
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingConstants.viewModel == variableId) {
      // A value that is not a CardItem throws ClassCastException for the viewModel id; other ids
      // return false.
      setItem((CardItem)variable);
    } else {
      variableSet = false;
    } 
    return variableSet;
  }
  
  @Override
  public void setItem(CardItem item) {}
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // The drawable is resolved from the checkbox's own resources and installed with
    // ViewUtils.setCheckBoxDrawable.
    if ((dirtyFlags & 0x2L) != 0L) {
      CheckBox box = this.likeButton;
      ViewUtils.setCheckBoxDrawable(box, ViewDataBinding.getDrawableFromResource(box, DrawableIds.ic_favorite_target_post_small));
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    // There are no included layouts or observables, so the dirty flag alone decides whether work
    // is pending.
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    return false;
  }
}
