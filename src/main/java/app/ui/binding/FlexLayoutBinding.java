/*
 * Binds a layout whose single view is a FlexboxLayout root with no variables or expressions.
 * executeBindings only clears the mask that invalidateAll set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public class FlexLayoutBinding extends TagsLayoutBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1;

  public FlexLayoutBinding(DataBindingComponent bindingComponent, View view) {
    // One view, the flexbox root, with no id-only views.
    this(bindingComponent, view, ViewDataBinding.mapBindings(
      bindingComponent, view, 1, sIncludes, sViewsWithIds));
  }

  private FlexLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
    // No observable field slots; os[0] is the root.
    super(bindingComponent, view, 0, (FlexboxLayout) os[0]);

    root.setTag(null);

    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and value without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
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
      // Bit 0b1 keeps hasPendingBindings true until the next pass clears it.
      dirtyFlags = 0b1L;
    }
    requestRebind();
  }

}
