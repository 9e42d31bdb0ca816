/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so Kotlin function objects such as
 * ErrorLogFunction can be used as Rx callbacks.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // The function's return value, such as Unit, is discarded.
        this.function.invoke(obj);
    }
}
