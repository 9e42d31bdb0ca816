/*
 * Implements a one-argument Kotlin function that completes a `MaybeEmitter` without emitting any
 * value. Its reflective name and signature describe `MaybeEmitter.onComplete`.
 */
package app.push.action;

import biz.i20.data.database.entity.DCActionObject;

import io.reactivex.MaybeEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class EmitterOnComplete extends FunctionReference implements Function1 {

    public final void complete(MaybeEmitter<DCActionObject> p1) {
        p1.onComplete();
    }

    @Override
    public final String getName() {
        return "onComplete";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(MaybeEmitter.class);
    }

    @Override
    public final String getSignature() {
        return "onComplete()V";
    }

    EmitterOnComplete() {
        // Arity 1: the function takes exactly one argument, the emitter.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument that is not a `MaybeEmitter` throws `ClassCastException`. Returning `Unit`
        // satisfies the `Function1` contract, since no value is produced.
        complete((MaybeEmitter<DCActionObject>) p1);
        return Unit.INSTANCE;
    }

    /**
     * This shared stateless instance is what `PushController.createAction` wraps.
     */
    public static final EmitterOnComplete INSTANCE = new EmitterOnComplete();
}
