/*
 * Bound Kotlin function reference to a ReplaySubject's onError, so it can serve as an error
 * callback.
 */
package app.synopsis;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SubjectOnError extends FunctionReference implements Function1 {
    
    SubjectOnError(io.reactivex.subjects.ReplaySubject subject) {
        super(1, subject);
    }
    
    /**
     * Terminates the subject: afterwards it ignores further values, and late subscribers get the
     * replayed values followed by this error.
     */
    public final void onError(java.lang.Throwable p1) {
        ((io.reactivex.subjects.ReplaySubject) receiver).onError(p1);
    }

    public Unit invoke(java.lang.Throwable p1) {
        onError(p1);
        return Unit.INSTANCE;
    }
    
    /**
     * Name, owner and signature describe the referenced member for Kotlin reflection; they do not
     * affect invocation.
     */
    @Override()
    public final java.lang.String getName() {
        return "onError";
    }
    
    @Override()
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(io.reactivex.subjects.ReplaySubject.class);
    }
    
    @Override()
    public final java.lang.String getSignature() {
        return "onError(Ljava/lang/Throwable;)V";
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((java.lang.Throwable) p1);
    }
}
