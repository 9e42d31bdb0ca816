/*
 * Adapts a Kotlin one-argument function to an Rx Consumer; EventManagementButton wraps its
 * onActionError reference in it as the subscribe error handler.
 */
package app.event.workshop.button;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class ActionErrorConsumer<T> implements Consumer<T>
{
    private final Function1<T, Unit> function;
    
    ActionErrorConsumer(@NotNull final Function1<? super T, Unit> function) {
        super();
        this.function = (Function1<T, Unit>)function;
    }
    
    @Override
    public void accept(final T t) {
        // Throws if the function returns null instead of Unit.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
    }
}
