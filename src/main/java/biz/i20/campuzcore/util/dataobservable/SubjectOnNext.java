/*
 * Kotlin function reference bound to a BehaviorSubject's onNext. Each value passed to invoke is
 * pushed into the subject given to the constructor. DataObservable wraps it in FunctionConsumer to
 * forward update results to subscribers.
 */
package biz.i20.campuzcore.util.dataobservable;

import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SubjectOnNext extends FunctionReference implements Function1 {
    SubjectOnNext(BehaviorSubject behaviorSubject) {
        // Arity 1; the subject is stored as the bound receiver that invokeOnNext casts back.
        super(1, behaviorSubject);
    }

    /**
     * Name, owner and signature describe the referenced member for Kotlin reflection only.
     */
    @Override
    public final String getName() {
        return "onNext";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BehaviorSubject.class);
    }

    @Override
    public final String getSignature() {
        return "onNext(Ljava/lang/Object;)V";
    }

    public final void invokeOnNext(Object obj) {
        ((BehaviorSubject) getBoundReceiver()).onNext(obj);
    }

    @Override
    public Object invoke(Object obj) {
        invokeOnNext(obj);
        // Unit is returned so FunctionConsumer's non-null check on the result passes.
        return Unit.INSTANCE;
    }
}
