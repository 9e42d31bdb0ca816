/*
 * Declares the QR search binding's public fields, the scanner view and the progress container,
 * both assigned once in the constructor. It also holds the bindable question variable, whose
 * setter subclasses provide; getQuestion returns the last stored value.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_user_point_search_by_qr, the search of a user by QR code for
 * points: the scanner view and the view the progress shows over.
 */
public abstract class ComponentUserPointSearchByQrBinding extends ViewDataBinding {
    @NonNull
    public final me.dm7.barcodescanner.zxing.ZXingScannerView componentUserPointSearchByQrScannerView;
    @NonNull
    public final android.widget.FrameLayout progressView;

    /**
     * Written by the subclass setter and read back by getQuestion.
     */
    @Bindable
    protected app.userpoint.qr.UserPointSearchByQrComponent mQuestion;

    /**
     * Views arrive in this order from the implementation: the scanner first, then the progress
     * container.
     */
    protected ComponentUserPointSearchByQrBinding(Object _bindingComponent, View _root, int _localFieldCount
            , me.dm7.barcodescanner.zxing.ZXingScannerView componentUserPointSearchByQrScannerView
            , android.widget.FrameLayout progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentUserPointSearchByQrScannerView = componentUserPointSearchByQrScannerView;
        this.progressView = progressView;
    }

    public abstract void setQuestion(@Nullable app.userpoint.qr.UserPointSearchByQrComponent question);

    @Nullable
    public app.userpoint.qr.UserPointSearchByQrComponent getQuestion() {
        return mQuestion;
    }
}
