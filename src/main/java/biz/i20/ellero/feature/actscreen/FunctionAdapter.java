package biz.i20.ellero.feature.actscreen;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to an RxJava {@link Function}.
 */
final class FunctionAdapter implements Function {
    /**
     * Raw Function1; argument and result types are not checked at compile time.
     */
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object arg0) {
        // The Kotlin result is passed back unchanged as the Rx result.
        return this.function.invoke(arg0);
    }
}
