/*
 * Adapts a Kotlin Function1 into an RxJava error Consumer. This lets ManagementButton pass its
 * lambda that calls onActionError as the subscribe error callback.
 */
package app.channel.workshop.section.access.rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class OnErrorConsumer implements Consumer<Throwable> {
    private final Function1 function;
    
    OnErrorConsumer(Function1 function) {
        this.function = function;
    }
    
    @Override
    public final void accept(Throwable it) {
        // The function's return value is discarded.
        function.invoke(it);
    }
}
