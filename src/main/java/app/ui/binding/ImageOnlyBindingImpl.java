/*
 * Concrete data binding for a layout holding one image inside a ConstraintLayout root. The
 * constructor maps the views, hands the image to ComponentMenuImageBinding and calls
 * invalidateAll(), which sets flag 0x2 and requests a rebind. setItem() ignores its ImageComponent
 * and executeBindings() only resets the flags, so a rebind leaves the views unchanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.databinding.ViewIds;
import app.ui.component.ImageComponent;

public class ImageOnlyBindingImpl extends ComponentMenuImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The image takes slot 1 of the two-slot array, and slot 0 holds the root layout.
    sViewsWithIds.put(ViewIds.image, 1);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ImageOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ImageOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BR.item is handled and other ids return false. A non-ImageComponent value for BR.item
    // throws ClassCastException.
    if (BR.item == variableId) {
      setItem((ImageComponent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The ImageComponent is neither stored nor used, and setting it triggers no rebind.
   */
  public void setItem(ImageComponent Item) {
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * All bits start set, so hasPendingBindings() returns true before the first pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
