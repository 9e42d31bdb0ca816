/*
 * Adapts a Kotlin Function1 to an RxJava Consumer by invoking the function on each value it
 * accepts.
 */
package app.profile.education;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // The result is thrown away, but a null result makes the Kotlin check throw.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
    }
}
