/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer for the alarm code; each accept
 * passes the value on and ignores the Unit result.
 */
package biz.i20.campuzcore.data.myschedule2.controller.alarm;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class AlarmCallbackConsumer<T> implements Consumer<T> {

    private final Function1<T, Unit> callback;

    AlarmCallbackConsumer(Function1<T, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(T t) {
        callback.invoke(t);
    }
}
