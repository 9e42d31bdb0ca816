/*
 * Adapts a Kotlin Function1 to an RxJava Consumer by invoking it with each value and discarding
 * its result.
 */
package app.ui.ixlatra;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
    private final Function1 callback;

    FunctionConsumer(Function1 callback) {
        this.callback = callback;
    }

    public final void accept(Object t) {
        this.callback.invoke(t);
    }
}
