/*
 * Lets a Kotlin `Function1` be used where RxJava expects a `Function`; each `apply` call goes to
 * the wrapped callback.
 */
package app.push;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {
    @Override
    public final Object apply(Object t) {
        return callback.invoke(t);
    }

    private final Function1 callback;

    FunctionAdapter(Function1 callback) {
        this.callback = callback;
    }
}
