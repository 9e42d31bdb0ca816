/*
 * Adapts a Kotlin Function1 to an RxJava Function, returning the callback's result, so it can be
 * used in steps such as map.
 */
package app.ui.ixlatra;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class FunctionWrapper implements Function {
    private final Function1 callback;

    FunctionWrapper(Function1 callback) {
        this.callback = callback;
    }

    public final Object apply(Object t) {
        return this.callback.invoke(t);
    }
}
