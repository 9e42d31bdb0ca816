package app.channel.create;

import io.reactivex.functions.Consumer;

/**
 * Adapts a Kotlin function to an Rx consumer.
 */
final class FunctionConsumer2 implements Consumer {

    /**
     * Invoked for its effect; any result is dropped.
     */
    private final kotlin.jvm.functions.Function1 function;

    FunctionConsumer2(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        this.function.invoke(t);
    }
}
