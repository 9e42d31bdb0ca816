package app.zalvero.picker.grouppicker.vm;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx consumer
final class FunctionConsumer implements Consumer {
    /**
     * Holds the function; every accepted value is passed to it and its result is ignored.
     */
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        function.invoke(p0);
    }
}
