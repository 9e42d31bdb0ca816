package biz.ellero.feature.broadcast.online;

import observable.Listener;
import kotlin.jvm.functions.Function1;

// Forwards each changed value to the wrapped Kotlin function.
final class ObjectCallbackAdapter implements Listener {

    private final Function1 function;

    ObjectCallbackAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onValueChanged(Object value) {
        this.function.invoke(value);
    }
}
