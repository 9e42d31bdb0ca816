/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, calling it with each value and
 * discarding its result.
 */
package app.channel.post.edit;

import kotlin.jvm.functions.Function1;

final class Function1Consumer implements io.reactivex.functions.Consumer {

    Function1Consumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        this.function.invoke(p1);
    }

    private final Function1 function;
}
