/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, passing each received item to it
 * and discarding its return value.
 */
package biz.i20.campuzcore.util.flagsetter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class ConsumerAdapter implements Consumer {
    private final Function1 callback;

    ConsumerAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        this.callback.invoke(obj);
    }
}
