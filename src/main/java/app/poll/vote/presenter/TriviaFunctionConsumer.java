/*
 * Each emitted item goes straight to the stored function; both types are raw, so nothing is
 * checked until the function itself uses the item.
 */
package app.poll.vote.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx consumer
final class TriviaFunctionConsumer implements Consumer {

    private final Function1 action;

    TriviaFunctionConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object x0) {
        // The function's return value, such as Unit, is discarded.
        action.invoke(x0);
    }
}
