/*
 * Wraps a Kotlin one-argument function as an Rx Function, returning its result unchanged; the
 * unchecked cast drops the variance bounds to Function1<T, R>.
 */
package component.eventworkshop;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

final class FunctionAdapter<T, R> implements Function<T, R>
{
    private final Function1<T, R> function;
    
    FunctionAdapter(@NotNull final Function1<? super T, ? extends R> function) {
        super();
        this.function = (Function1<T, R>)function;
    }
    
    @Override
    public R apply(final T t) {
        return this.function.invoke(t);
    }
}
