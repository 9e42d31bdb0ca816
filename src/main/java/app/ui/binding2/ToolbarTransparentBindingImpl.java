/*
 * Binding for a layout with an AppBarLayout root holding a toolbar found by id. The constructor
 * maps both views, passes them to the superclass, clears the app bar's tag, sets the root tag and
 * schedules a pass. The title variable is accepted through setVariable but stored nowhere, so
 * mDirtyFlags only goes from 2 after invalidateAll to 0 after executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.comment.binding.ViewIds;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the plain app bar; the title variable is accepted but nothing is bound from it.
 */
public class ToolbarTransparentBindingImpl extends AppBarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 1 is the toolbar and index 0 the app bar root, matching the casts below.
    sViewsWithIds.put(ViewIds.toolbar, 1);
  }
  // run time fields
  private long mDirtyFlags = -1L;

  public ToolbarTransparentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No included layouts are passed, so mapBindings fills only the two slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  
  private ToolbarTransparentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[0]
        , (Toolbar) bindings[1]
        );

    // Only the app bar's tag is cleared; the toolbar was found by id.
    this.appBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Empty on purpose in effect: setting the title marks nothing dirty and changes no view.
   */
  public void setTitle(String title) {
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BR.title is accepted; other ids return false.
    if (BR.title == variableId) {
      // The cast throws ClassCastException for a non-String value under BR.title; null passes.
      setTitle((String) variable);
    }
    else {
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
    synchronized(this) {
      // With no bound expressions, a pass only clears the dirty flags.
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
      // 0x2 is the full-invalidate bit; any nonzero value makes hasPendingBindings true until the
      // next pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
