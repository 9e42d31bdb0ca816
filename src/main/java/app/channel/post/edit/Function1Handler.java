/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer, calling it per value and ignoring
 * what it returns.
 */
package app.channel.post.edit;

import kotlin.jvm.functions.Function1;

final class Function1Handler implements io.reactivex.functions.Consumer {

    Function1Handler(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        this.function.invoke(p1);
    }

    private final Function1 function;
}
