/*
 * Bound Kotlin function reference to a ReplaySubject's onNext, so each ListResponse passed in is
 * pushed to the subject and buffered for later subscribers.
 */
package app.synopsis;

import app.network.response.ListResponse;
import app.synopsis.request.Synopsis;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SubjectOnNext extends FunctionReference implements Function1 {
    
    SubjectOnNext(io.reactivex.subjects.ReplaySubject subject) {
        super(1, subject);
    }
    
    public final void onNext(ListResponse<Synopsis> p1) {
        ((io.reactivex.subjects.ReplaySubject) receiver).onNext(p1);
    }

    public Unit invoke(ListResponse<Synopsis> p1) {
        onNext(p1);
        return Unit.INSTANCE;
    }
    
    @Override()
    public final java.lang.String getName() {
        return "onNext";
    }
    
    @Override()
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(io.reactivex.subjects.ReplaySubject.class);
    }
    
    @Override()
    public final java.lang.String getSignature() {
        // Object rather than ListResponse because the parameter type of onNext is erased to
        // Object.
        return "onNext(Ljava/lang/Object;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // Untyped entry point; anything other than a ListResponse fails the cast before it reaches
        // the subject.
        return invoke((ListResponse) p1);
    }
}
