/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so it can be passed as a subscribe
 * callback; the function's Unit result is dropped.
 */
package biz.welvavan.app.ng.engine.component.accessescomponent;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ActionConsumer<T> implements Consumer<T> {
    private final Function1<? super T, Unit> function;

    ActionConsumer(Function1<? super T, Unit> function) {
        this.function = function;
    }

    @Override
    public final void accept(T t) {
        function.invoke(t);
    }
}
