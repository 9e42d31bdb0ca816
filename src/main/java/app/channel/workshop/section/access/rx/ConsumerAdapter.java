/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: each accepted value is passed to
 * the function, and whatever it returns is discarded.
 */
package app.channel.workshop.section.access.rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class ConsumerAdapter<T> implements Consumer<T> {
    private final Function1 function;

    ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(T value) {
        this.function.invoke(value);
    }
}
