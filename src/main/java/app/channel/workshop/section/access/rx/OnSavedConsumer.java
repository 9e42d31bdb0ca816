/*
 * Adapts a Kotlin Function1 into an RxJava Consumer so CreateChannelButton can pass its onSaved
 * lambda to doOnSuccess. The function's result is ignored.
 */
package app.channel.workshop.section.access.rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class OnSavedConsumer<T> implements Consumer<T> {
    private final Function1 function;
    
    OnSavedConsumer(Function1 function) {
        this.function = function;
    }
    
    @Override
    public final void accept(T it) {
        function.invoke(it);
    }
}
