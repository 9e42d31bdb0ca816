/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer by invoking it on each value; the
 * result is discarded, but a null result throws from the Intrinsics check.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ProfileFunctionConsumer implements Consumer {

    private final Function1 function;

    ProfileFunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
    }
}
