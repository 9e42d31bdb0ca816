/*
 * Adapts a Kotlin one-argument function into a ZXing scanner result handler, so each decoded scan
 * Result is passed straight to that function.
 */
package app.userpoint.qr;

import com.google.zxing.Result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

final class QrScanCallback implements ZXingScannerView.ResultHandler {
    QrScanCallback(Function1 callback) {
        this.callback = callback;
    }

    private final Function1 callback;
    @Override
    public final void handleResult(Result result) {
        // The function's return value is only checked for null, which throws, and is otherwise
        // discarded.
        Intrinsics.checkExpressionValueIsNotNull(callback.invoke(result), "invoke(...)");
    }
}
