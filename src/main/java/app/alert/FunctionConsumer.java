/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so lambdas and the logging objects
 * can be passed to subscribe.
 */
package app.alert;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer
{
    private final Function1 callback;

    FunctionConsumer(Function1 callback)
    {
        this.callback = callback;
    }

    @Override
    public final void accept(Object p0)
    {
        // Whatever the function returns is discarded.
        this.callback.invoke(p0);
    }
}
