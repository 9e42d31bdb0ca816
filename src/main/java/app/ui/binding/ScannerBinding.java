package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.access.AccessCheckByQrComponent;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Base of the binding of layout/component_access_check_by_qr: the ZXing scanner view, with the QR
 * access component as its callback.
 */
public abstract class ScannerBinding extends ViewDataBinding {
  public final ZXingScannerView scanner;

  protected AccessCheckByQrComponent mCallback;

  protected ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZXingScannerView scanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanner = scanner;
  }

  public abstract void setCallback(AccessCheckByQrComponent callback);
}
