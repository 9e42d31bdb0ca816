/*
 * Binds an app bar layout whose toolbar and tab strip are found by view id and which has no bound
 * expressions. The dirty flags only record that a pass is pending: invalidateAll sets one bit and
 * requests a rebind, and executeBindings just clears it. As a result, hasPendingBindings turns
 * false after the first pass.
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
import com.google.android.material.tabs.TabLayout;

public class AppBarTabsBinding extends AppBarBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Three slots: the root AppBarLayout in 0, toolbar in 1 and tabs in 2.
    sViewsWithIds.put(ViewIds.toolbar, 1);
    sViewsWithIds.put(ViewIds.tabs, 2);
  }
  // run time fields
  private long mDirtyFlags = -1L;

  public AppBarTabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private AppBarTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing is ever registered and onFieldChange has no slot to report.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[0]
        , (TabLayout) bindings[2]
        , (Toolbar) bindings[1]
        );

    this.appBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setTitle(String title) {
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.title == variableId) {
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
      // Bit 0x2 marks a full refresh. The constructor's call replaces the initial -1, so this is
      // the only bit left pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
