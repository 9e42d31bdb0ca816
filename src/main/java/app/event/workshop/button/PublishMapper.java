package app.event.workshop.button;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx mapper
final class PublishMapper implements Function {
    /**
     * Kotlin function applied to each value, here the Event2 constructor reference.
     */
    private final Function1 function;

    PublishMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Returns the function's result as the mapped value.
        return function.invoke(obj);
    }
}
