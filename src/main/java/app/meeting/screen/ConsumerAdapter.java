/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, passing each accepted value on and
 * discarding its result.
 */
package app.meeting.screen;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

final class ConsumerAdapter implements Consumer {
    private final Function1 callback;

    @Override
    public final void accept(Object t) {
        this.callback.invoke(t);
    }

    ConsumerAdapter(Function1 callback) {
        this.callback = callback;
    }
}
