package app.channel.create;

/**
 * Adapts a Kotlin function to an Rx function.
 */
final class FunctionWrapper implements io.reactivex.functions.Function {

    /**
     * Holds the Kotlin function whose result apply returns unchanged to the Rx pipeline.
     */
    private final kotlin.jvm.functions.Function1 function;

    FunctionWrapper(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object t) {
        return this.function.invoke(t);
    }
}
