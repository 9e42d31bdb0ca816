package fenririo.option.addressee.role;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes every accepted value on to the wrapped Kotlin function.
final class ConsumerAdapter implements Consumer {
    ConsumerAdapter(Function1 callback) {
        this.callback = callback;
    }

    private final Function1 callback;

    @Override
    public final void accept(Object p) {
        // The function's result is discarded. Anything it throws propagates out of accept.
        callback.invoke(p);
    }

}
