package biz.ellero.feature.broadcast.online;

import app.core.common.callback.IntCallback;
import kotlin.jvm.functions.Function1;

// Forwards each int value to the wrapped Kotlin function.
final class IntCallbackAdapter implements IntCallback {

    private final Function1 function;

    IntCallbackAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void call(int value) {
        this.function.invoke(value);
    }
}
