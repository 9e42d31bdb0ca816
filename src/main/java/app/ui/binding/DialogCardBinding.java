/*
 * Binds an alert dialog card: the card body, title, message, ok button and icon found by
 * mapBindings are cast into the AlertDialogBinding fields. The constructor maps six slots, clears
 * the root's tag and calls invalidateAll, which sets bit 0x2 and requests a rebind.
 * executeBindings only clears the flags; it updates no view. setCardDetail, reached from
 * setVariable for BR.model, has an empty body, so after inflation the views keep what the layout
 * gives them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.databinding.ViewIds;
import app.alert.dialog.AlertDialogFragment;

import com.google.android.material.card.MaterialCardView;
import app.lib.core.databinding.AlertDialogBinding;

public class DialogCardBinding extends AlertDialogBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids fill slots 1 to 5 of the mapped array; slot 0 is the root layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.body, 1);
    sViewsWithIds.put(ViewIds.title, 2);
    sViewsWithIds.put(ViewIds.message, 3);
    sViewsWithIds.put(ViewIds.ok, 4);
    sViewsWithIds.put(ViewIds.icon, 5);
  }
  // views
  private final ConstraintLayout root;

  public DialogCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogCardBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order: card, icon,
    // message, button, title.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[3]
        , (Button) bindings[4]
        , (TextView) bindings[2]
    );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment replaces the initial all-ones value, leaving only 0x2 pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setCardDetail((AlertDialogFragment) variable);

    }
    else {
      // Ids other than BR.model are refused with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardDetail(AlertDialogFragment CardDetail) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings return false after one pass.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
