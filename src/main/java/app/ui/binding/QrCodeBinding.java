/*
 * Concrete data binding for a QR-code row that finds the code image and error text by id under a
 * LinearLayout root and hands them to ComponentListQrCodeBinding. It accepts a QRCodeItem under
 * the viewModel id, and its rebinding pass only clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.databinding.ViewIds;
import app.profile.education.QRCodeItem;

public class QrCodeBinding extends ComponentListQrCodeBinding {
  private static final IncludedLayouts bindingConfig = null;

  private static final SparseIntArray viewIds;

  private long dirtyFlags = -1L;

  private final LinearLayout root;

  static {
    viewIds = new SparseIntArray();
    // Slot 1 is the code image and slot 2 the error text; slot 0 is the root.
    viewIds.put(ViewIds.qr_code, 1);
    viewIds.put(ViewIds.error, 2);
  }

  public QrCodeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, bindingConfig, viewIds));
  }

  private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The error TextView from slot 2 goes before the ImageView from slot 1, the order the
    // superclass constructor takes; a field count of 0 means no observables.
    super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1] );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setQrCode(QRCodeItem qrCode) {
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // A value under BR.viewModel that is not a QRCodeItem fails the cast with ClassCastException;
    // other ids return false.
    if (BR.viewModel == variableId) {
      setQrCode((QRCodeItem) variable);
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
      dirtyFlags = 2;
    }
    requestRebind();
  }
}
