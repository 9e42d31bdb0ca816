/*
 * Binds a playlist row layout that has no bound expressions. The constructor maps seven views: the
 * ConstraintLayout root in slot 0, and the playlist name, three act images and two guidelines by
 * id. It then schedules one pass. Bit 0x1 from invalidateAll keeps hasPendingBindings true until
 * executeBindings clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.ViewIds;

public class PlaylistItemBinding extends PlaylistItemBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 6 in the order the base constructor receives them. Slot 0 is the
    // root, found by its binding tag.
    sViewsWithIds.put(ViewIds.playlist_name, 1);
    sViewsWithIds.put(ViewIds.first_act, 2);
    sViewsWithIds.put(ViewIds.first_item_guideline, 3);
    sViewsWithIds.put(ViewIds.second_act, 4);
    sViewsWithIds.put(ViewIds.second_item_guideline, 5);
    sViewsWithIds.put(ViewIds.third_act, 6);
  }
  // views
  private final ConstraintLayout rootLayout;
  // run time fields
  private long mDirtyFlags = -1L;

  public PlaylistItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  private PlaylistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (Guideline) bindings[3]
        , (TextView) bindings[1]
        , (ImageView) bindings[4]
        , (Guideline) bindings[5]
        , (ImageView) bindings[6]
        );

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing the initial -1. This is the only nonzero value this
      // class ever stores in mDirtyFlags.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
