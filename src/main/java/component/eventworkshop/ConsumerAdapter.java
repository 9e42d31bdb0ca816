/*
 * Wraps a Kotlin one-argument function as an Rx Consumer, passing each item through and discarding
 * the Unit result; the unchecked cast narrows the contravariant function type to T.
 */
package component.eventworkshop;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class ConsumerAdapter<T> implements Consumer<T>
{
    private final Function1<T, Unit> function;
    
    ConsumerAdapter(@NotNull final Function1<? super T, Unit> function) {
        super();
        this.function = (Function1<T, Unit>)function;
    }
    
    @Override
    public void accept(final T t) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
    }
}
