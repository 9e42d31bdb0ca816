/*
 * Kotlin function reference bound to a PublishSubject: invoking it casts the argument to
 * UserInfoResponse and emits it to that subject's subscribers.
 */
package biz.welvavan.app.ng.engine.component.accessescomponent;

import app.user.UserInfoResponse;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SubjectNextFunction extends FunctionReference implements Function1 {
    SubjectNextFunction(PublishSubject subject) {
        // The subject becomes the bound receiver, which onNext reads back and casts.
        super(1, subject);
    }

    @Override
    public final String getName() {
        return "onNext";
    }

    public final void onNext(UserInfoResponse p1) {
        ((PublishSubject) receiver).onNext(p1);
    }

    @Override
    public Object invoke(Object o) {
        onNext((UserInfoResponse) o);
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PublishSubject.class);
    }

    @Override
    public final String getSignature() {
        // The parameter is Object because onNext is declared on a generic type whose parameter
        // erases to Object.
        return "onNext(Ljava/lang/Object;)V";
    }
}
