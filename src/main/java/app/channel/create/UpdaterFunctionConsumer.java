/*
 * Both interfaces are used as raw types, so no item type is checked here; an item of the wrong
 * type fails inside the function's own invoke, not in accept.
 */
package app.channel.create;

import io.reactivex.functions.Consumer;

/**
 * Adapts a Kotlin function to an Rx consumer.
 */
final class UpdaterFunctionConsumer implements Consumer {

    /**
     * Invoked for its effect; any result is dropped.
     */
    private final kotlin.jvm.functions.Function1 function;

    UpdaterFunctionConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        this.function.invoke(t);
    }
}
