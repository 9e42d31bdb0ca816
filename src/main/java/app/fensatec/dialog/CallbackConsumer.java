package app.fensatec.dialog;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes every accepted value on to the wrapped Kotlin function.
final class CallbackConsumer implements Consumer {
    CallbackConsumer(Function1 callback) {
        this.callback = callback;
    }

    private final Function1 callback;

    @Override
    public final void accept(Object p) {
        callback.invoke(p);
    }

}
