/*
 * Wraps a Kotlin one-argument function as an RxJava Function, returning its result unchanged for
 * each mapped value.
 */
package app.channel.post.edit.asset;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class Function1Transform implements Function {

    Function1Transform(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        return this.function.invoke(p1);
    }

    private final Function1 function;
}
