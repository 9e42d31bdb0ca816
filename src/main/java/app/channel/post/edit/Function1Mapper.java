/*
 * Adapts a Kotlin one-argument function to an RxJava Function, so its return value becomes the
 * mapped element.
 */
package app.channel.post.edit;

import kotlin.jvm.functions.Function1;

final class Function1Mapper implements io.reactivex.functions.Function {

    Function1Mapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        return this.function.invoke(p1);
    }

    private final Function1 function;
}
