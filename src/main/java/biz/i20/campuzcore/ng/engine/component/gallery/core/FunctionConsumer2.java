package biz.i20.campuzcore.ng.engine.component.gallery.core;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function returning Unit to an RxJava Consumer; the returned Unit is discarded.
 */
final class FunctionConsumer2<T> implements Consumer<T> {
    private final Function1<? super T, Unit> function;

    FunctionConsumer2(Function1<? super T, Unit> function) {
        this.function = function;
    }

    @Override
    public final void accept(T t) {
        function.invoke(t);
    }
}
