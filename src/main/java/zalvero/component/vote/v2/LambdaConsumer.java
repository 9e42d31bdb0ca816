/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each accepted value goes to the callback, and a
 * null result from it throws.
 */
package zalvero.component.vote.v2;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class LambdaConsumer implements Consumer {
    private final Function1 callback;

    LambdaConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object o) {
        Intrinsics.checkExpressionValueIsNotNull(callback.invoke(o), "invoke(...)");
    }
}
