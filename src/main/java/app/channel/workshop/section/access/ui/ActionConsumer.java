/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. The access section uses it to route
 * picked accesses and pick errors to its handlers.
 */
package app.channel.workshop.section.access.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class ActionConsumer<T> implements Consumer<T> {
    private final Function1 function;

    ActionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(T value) {
        this.function.invoke(value);
    }
}
