package app.menu.saas.image;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-arg function to an RxJava Consumer; each emitted item is passed straight
 * through.
 */
final class FunctionConsumer implements Consumer {
    private final Function1 action;

    FunctionConsumer(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void accept(Object object) {
        this.action.invoke(object);
    }
}
