/*
 * Lets a Kotlin one-argument function act as an RxJava Consumer; each item goes to the function
 * and its result is dropped.
 */
package app.component.place.cluster;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class ConsumerAdapter implements Consumer {
    private final Function1 callback;
    
    ConsumerAdapter(Function1 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        callback.invoke(o);
    }
}
