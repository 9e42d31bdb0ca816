/*
 * Concrete binding for a layout whose root is a single TextView, tied to a DefaultCard view model.
 * With no observables and no binding expressions, its binding pass only resets the pending flag.
 * setVariable accepts the viewModel id and rejects any other.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.home.cards.DefaultCard;

public class SingleTextBinding extends ComponentDefaultListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because only the root is bound, so mapBindings needs no id lookup.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SingleTextBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root itself, slot 0, is the text view handed to the base; 0 local fields are watched.
    super(
        bindingComponent,
        root,
        0,
        (TextView) bindings[0]);
    this.text.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(DefaultCard vm) {}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true for viewModel; the value must be a DefaultCard or null, otherwise the cast
    // throws.
    if (BindingConstants.viewModel == variableId) {
      setViewModel((DefaultCard) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {}
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, so hasPendingBindings turns false after the pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is a nonzero marker that keeps hasPendingBindings true until the first pass.
      mDirtyFlags =
          0x2L;
    }
    requestRebind();
  }
}
