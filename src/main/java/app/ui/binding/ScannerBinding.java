package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.access.AccessCheckByQrComponent;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Holds a ZXing scanner view and the QR access component. There is no setter for mAccess here.
 */
public abstract class ScannerBinding extends ViewDataBinding {
  public final ZXingScannerView scannerView;

  protected AccessCheckByQrComponent mAccess;

  protected ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZXingScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerView = scannerView;
  }
}
