/*
 * Abstract data-binding base for a layout with a ZXing barcode scanner view, adding nothing to
 * ViewDataBinding beyond its constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class ScannerViewBinding extends ViewDataBinding {

    protected ScannerViewBinding(Object obj, View root, int localFieldCount
            , ZXingScannerView surface
    ) {
        super(obj, root, localFieldCount);

    }
}
