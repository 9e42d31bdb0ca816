/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer; the create button wraps its
 * onNewsSaved callback in it for doOnSuccess.
 */
package app.news.workshop.buttons;

final class CreateSaveConsumer implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 function;
    
    CreateSaveConsumer(kotlin.jvm.functions.Function1 function) {
        super();
        this.function = function;
    }
    
    @java.lang.Override()
    public final void accept(java.lang.Object obj) {
        function.invoke(obj);
    }
}
