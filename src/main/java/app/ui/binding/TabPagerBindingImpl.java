/*
 * Concrete data binding for a screen with a title, a tab strip and a view pager. The public
 * constructor maps the views, passes the pager, tabs and title to TabsPagerBinding and schedules a
 * first rebind. setItem() accepts a LeaderBoardComponent but keeps nothing, so executeBindings()
 * only resets the dirty flags and a rebind never changes the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.databinding.ViewIds;
import app.userpoints.leaderboard.LeaderBoardComponent;

public class TabPagerBindingImpl extends TabsPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The title, tabs and pager take slots 1 to 3, and slot 0 holds the root layout.
    sViewsWithIds.put(ViewIds.title, 1);
    sViewsWithIds.put(ViewIds.tabs, 2);
    sViewsWithIds.put(ViewIds.pager, 3);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views go to the base class in reverse slot order: pager (3), tabs (2), title (1).
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.item returns false. A value of another type for BR.item throws
    // ClassCastException.
    if (BR.item == variableId) {
      setItem((LeaderBoardComponent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(LeaderBoardComponent Item) {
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
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x2 replaces all earlier bits, so hasPendingBindings() stays true until the
      // scheduled pass sets the flags to 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Starts all ones, so hasPendingBindings() stays true until the first pass clears it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
