/*
 * Wraps a Kotlin one-argument function as an RxJava Function, such as a mapper in a stream.
 */
package app.news.attach;

/**
 * Bridges a Kotlin Function1 to an Rx Function; the raw types leave type checks to the caller.
 */
final class FunctionAdapter implements io.reactivex.functions.Function {
    private final kotlin.jvm.functions.Function1 callback;
    
    @java.lang.Override()
    public Object apply(Object t) {
        // Whatever the callback returns becomes the mapped value.
        return callback.invoke(t);
    }
    
    FunctionAdapter(kotlin.jvm.functions.Function1 callback) {
        super();
        this.callback = callback;
    }
}
