/*
 * Binds a favorite row whose only binding effect is a star selector drawable on the checkbox.
 * setVariable accepts the part under the item id, but setPart keeps nothing and marks no bit. So
 * only invalidateAll (0b10) makes executeBindings load the drawable. The part_wrapper frame is
 * mapped to slot 2 so the superclass receives it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.DrawableIds;
import app.databinding.ViewIds;
import biz.i20.campuzcore.ng.engine.component.parts.FavoritePart;
import biz.i20.campuzcore.util.ViewUtils;

public class FavoriteCheckBinding extends CheckableRowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.part_wrapper, 2);
  }
  private long dirtyFlags = -1;

  public FavoriteCheckBinding(DataBindingComponent bindingComponent, View view) {
    // Three views: the root row at slot 0, the checkbox at slot 1, the wrapper at slot 2.
    this(bindingComponent, view, ViewDataBinding.mapBindings(
      bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  private FavoriteCheckBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
    // The 0 means no observable fields are watched.
    super(bindingComponent, view, 0, 
      (CheckBox) os[1], 
      (FrameLayout) os[2], 
      (LinearLayout) os[0]);

    favoriteCheckBox.setTag(null);
    rowLayout.setTag(null);

    setRootTag(view);
    invalidateAll();
  }

  public void setPart(FavoritePart var) {
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingConstants.item == variableId) {
      // The cast throws ClassCastException for a variable of another type; null passes through.
      setPart((FavoritePart) variable);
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
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }


    // Runs on the first pass after an invalidate; passes with a clear mask leave the checkbox
    // drawable as it is.
    if ((dirtyFlags & 0b10L) != 0) {
      ViewUtils.setCheckBoxDrawable(favoriteCheckBox, ViewDataBinding.getDrawableFromResource(favoriteCheckBox, DrawableIds.favorite_star_selector));
    }
  }

  

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public
  void invalidateAll() {
    synchronized(this) {
      // The only bit this class sets, and the one that executeBindings tests.
      dirtyFlags = 0b10L;
    }
    requestRebind();
  }

}
