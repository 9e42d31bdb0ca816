/*
 * Kotlin function reference that forwards each value it receives to a BehaviorSubject's onNext and
 * returns Unit; Updater wraps it so every loaded value is pushed into its shared subject.
 */
package app.channel.create;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

final class OnNextReference extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    OnNextReference(io.reactivex.subjects.BehaviorSubject subject) {
        // Arity 1, with the subject bound as the receiver that emitValue casts back.
        super(1, subject);
    }

    @Override
    public final String getName() {
        return "onNext";
    }

    @Override
    public Object invoke(Object p1) {
        emitValue(p1);
        return Unit.INSTANCE;
    }

    public final void emitValue(Object obj) {
        ((io.reactivex.subjects.BehaviorSubject) receiver).onNext(obj);
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(io.reactivex.subjects.BehaviorSubject.class);
    }

    @Override
    public final String getSignature() {
        return "onNext(Ljava/lang/Object;)V";
    }
}
