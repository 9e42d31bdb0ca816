/*
 * Same Consumer bridge: every accepted item is passed to the wrapped Kotlin function, whose return
 * value is ignored.
 */
package app.component.place.cluster;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class ConsumerWrapper implements Consumer {
    private final Function1 callback;
    
    ConsumerWrapper(Function1 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        callback.invoke(o);
    }
}
