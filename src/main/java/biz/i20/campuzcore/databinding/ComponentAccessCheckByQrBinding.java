/*
 * An abstract binding with no members of its own. Its constructor only passes the binding
 * component, root view, local field count and ZXing scanner view on to ScannerBinding.
 */
package biz.i20.campuzcore.databinding;

import android.view.View;

/**
 * The binding type of layout/component_access_check_by_qr that AccessCheckByQrComponent casts to; the
 * scanner view and the callback are those of ScannerBinding.
 */
public abstract class ComponentAccessCheckByQrBinding extends app.ui.binding.ScannerBinding {

    protected ComponentAccessCheckByQrBinding(Object _bindingComponent, View _root, int _localFieldCount
            , me.dm7.barcodescanner.zxing.ZXingScannerView scanner) {
        super(_bindingComponent, _root, _localFieldCount, scanner);
    }
}
