/*
 * Adapts a Kotlin one-argument function to an RxJava Predicate, as filter requires.
 */
package app.alert;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

final class FunctionPredicate implements Predicate
{
    private final Function1 callback;

    FunctionPredicate(Function1 callback)
    {
        this.callback = callback;
    }

    @Override
    public final boolean test(Object p0)
    {
        Object result = this.callback.invoke(p0);
        // The function must return a Boolean; null fails on unboxing with a NullPointerException,
        // and any other type fails the cast.
        return ((Boolean) result).booleanValue();
    }
}
