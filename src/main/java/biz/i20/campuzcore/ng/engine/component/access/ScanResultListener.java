/*
 * Bridges ZXing's scan callback to a Reactive Streams subscriber. Each decoded result is emitted
 * and then completed, so getScannerResult's Single yields exactly that result.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.reactivestreams.Subscriber;

final class ScanResultListener implements ZXingScannerView.ResultHandler {
    final Subscriber $emitter;

    ScanResultListener(Subscriber subscriber) {
        this.$emitter = subscriber;
    }

    @Override
    public final void handleResult(Result result) {
        this.$emitter.onNext(result);
        // Completing right after the value ends the Single; completing without a value would
        // signal an error instead.
        this.$emitter.onComplete();
    }
}
