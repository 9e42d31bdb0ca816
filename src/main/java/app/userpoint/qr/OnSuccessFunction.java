/*
 * A function reference to SingleEmitter.onSuccess, bound to one emitter, so invoking it with a
 * zxing Result completes that Single. The scanner screen wraps it in a QrScanCallback and hands it
 * to resumeCameraPreview, so the first decoded code ends the scan Single.
 */
package app.userpoint.qr;

import com.google.zxing.Result;

import io.reactivex.SingleEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class OnSuccessFunction extends FunctionReference implements Function1 {
    OnSuccessFunction(SingleEmitter singleEmitter) {
        super(1, singleEmitter);
    }

    @Override
    public final String getName() {
        return "onSuccess";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SingleEmitter.class);
    }

    @Override
    public final String getSignature() {
        return "onSuccess(Ljava/lang/Object;)V";
    }

    public final void invoke(Result result) {
        Intrinsics.checkParameterIsNotNull(result, "p1");
        ((SingleEmitter) this.receiver).onSuccess(result);
    }

    @Override
    public Object invoke(Object o) {
        // This is the untyped Function1 entry point: it casts the argument to Result, emits it,
        // and returns Unit.
        invoke((Result) o);
        return Unit.INSTANCE;
    }
}
