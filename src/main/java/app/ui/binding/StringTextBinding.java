/*
 * Binds a String variable into a layout whose root is a TextView. setText stores the value, marks
 * bit 0x1 and requests a rebind. executeBindings then writes the text when bit 0x1 or the
 * full-rebind bit 0x2 is set. Nothing is observed, so the view changes only through setText or
 * setVariable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BindingConstants;

public class StringTextBinding extends StringTextBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set until the constructor's invalidateAll leaves only 0x2.
   */
  private long mDirtyFlags = -1L;

  public StringTextBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private StringTextBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (TextView) bindings[0]);
    this.titleView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setText(String vm) {
    // Stores the value before marking the bit, so the pass that follows reads the new string.
    this.text = vm;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingConstants.text);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the text id is accepted; the value must be a String or null, otherwise the cast throws.
    if (BindingConstants.text == variableId) {
      setText((String) variable);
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
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a setText arriving mid-pass triggers another
    // pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String vm = this.text;

    // 0x3 is text changed or full rebind: invalidateAll alone (0x2) still writes the current text.
    // TextViewBindingAdapter.setText leaves the view untouched when the content already matches.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(titleView, vm);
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
      // 0x2 lies inside the 0x3 mask, so it alone forces the text write.
      mDirtyFlags =
          0x2L;
    }
    requestRebind();
  }
}
