/*
 * Bound Kotlin function reference to List.isEmpty on the list passed in, so invoke returns true
 * for an empty list. getOwner, getSignature and getName describe that referenced member to Kotlin
 * reflection and all name List.isEmpty.
 */
package app.poll.vote.presenter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class EmptyAnswersCheck extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        return this.checkEmpty();
    }

    public final boolean checkEmpty() {
        return ((List) this.receiver).isEmpty();
    }

    EmptyAnswersCheck(List list) {
        super(0, list);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(List.class);
    }

    @Override
    public final String getSignature() {
        return "isEmpty()Z";
    }

    @Override
    public final String getName() {
        return "isEmpty";
    }
}
