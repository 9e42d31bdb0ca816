/*
 * Concrete data binding for a comment row that finds the image, name and comment views by id under
 * a ConstraintLayout root and hands them to TextImageBinding. It accepts a GroupListItem under the
 * viewModel id; its rebinding pass writes no views and only clears the pending state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.databinding.ViewIds;
import app.group.list.item.GroupListItem;

public class CommentItemBinding extends TextImageBinding {
  private static final IncludedLayouts bindingConfig = null;

  /**
   * Maps view ids to slots in the array mapBindings returns; slot 0 holds the root, so the
   * id-mapped views start at 1.
   */
  private static final SparseIntArray viewIds;

  private long dirtyFlags = -1L;

  private final ConstraintLayout root;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(ViewIds.image, 1);
    viewIds.put(ViewIds.name, 2);
    viewIds.put(ViewIds.comment, 3);
  }

  public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three id-mapped views; bindingConfig is null because no
    // included layouts are declared.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, bindingConfig, viewIds));
  }

  private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observables are registered, which is why onFieldChange
    // just returns false; slots 3, 1 and 2 go to the superclass in the order its constructor takes
    // them.
    super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2] );
    this.root = (ConstraintLayout) bindings[0];
    // Clears the root's tag left from view lookup; setRootTag then stores this binding on the
    // root.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setComment(GroupListItem comment) {
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setComment((GroupListItem) variable);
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
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A nonzero value marks a rebind as pending, so hasPendingBindings reports true until
      // executeBindings resets it to 0.
      dirtyFlags = 2;
    }
    requestRebind();
  }
}
