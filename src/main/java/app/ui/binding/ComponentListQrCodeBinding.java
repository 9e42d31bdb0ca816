/*
 * Adds no views and no state: the constructor passes the error text and the image unchanged to
 * ImageBinding4.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding type of layout/component_list_qr_code that QrCodeComponent inflates; the image is that of
 * ImageBinding4.
 */
public abstract class ComponentListQrCodeBinding extends ImageBinding4 {

    /**
     * Subclasses supply the located views, error first and image second.
     */
    protected ComponentListQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView error
            , android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount, error, image);
    }
}
