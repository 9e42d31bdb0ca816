/*
 * Lets a Kotlin one-argument function serve as an RxJava Function; UserUpdater.update uses it for
 * the data property reference.
 */
package app.group.avatar;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
