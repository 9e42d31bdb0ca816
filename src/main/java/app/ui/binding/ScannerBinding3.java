/*
 * Abstract binding base that exposes a ZXing barcode scanner view and a toolbar container frame as
 * public fields; subclasses implement setQuestion to receive the UserPointSearchByQrComponent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.userpoint.qr.UserPointSearchByQrComponent;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class ScannerBinding3 extends ViewDataBinding {

	// views
	public final ZXingScannerView scannerView;
	public final FrameLayout toolbarContainer;

	protected ScannerBinding3(Object bindingComponent, View root, int localFieldCount, ZXingScannerView scannerView
		, FrameLayout toolbarContainer
		) {
		super(bindingComponent, root, localFieldCount);
		this.scannerView = scannerView;
		this.toolbarContainer = toolbarContainer;
	}
	public abstract void setQuestion(UserPointSearchByQrComponent Question);
}
