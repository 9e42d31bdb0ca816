/*
 * Adapts a Kotlin callback to RxJava's Consumer so it can be passed to subscribe as a handler.
 */
package app.news.attach;

/**
 * Bridges a Kotlin Function1 to an Rx Consumer so Kotlin-style handlers can receive errors.
 */
final class ConsumerAdapter implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 callback;
    
    @java.lang.Override()
    public void accept(@org.jetbrains.annotations.Nullable()
    java.lang.Object it) {
        // The callback's return value is dropped, because Consumer returns nothing.
        callback.invoke(it);
    }
    
    ConsumerAdapter(kotlin.jvm.functions.Function1 callback) {
        super();
        this.callback = callback;
    }
}
