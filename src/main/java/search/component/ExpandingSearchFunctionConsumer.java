/*
 * Forwards each value unchanged to the wrapped function and discards its Unit result, so a
 * Function1 can subscribe as either onNext or onError.
 */
package search.component;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to an RxJava Consumer for ExpandingSearchBarComponent; the function's return
 * value is dropped.
 */
final class ExpandingSearchFunctionConsumer implements Consumer<Object> {
    private final Function1 function;

    ExpandingSearchFunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
