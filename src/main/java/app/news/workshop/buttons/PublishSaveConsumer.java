/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer; the publish button wraps
 * onNewsSaved in it to save the entity and navigate back.
 */
package app.news.workshop.buttons;

final class PublishSaveConsumer implements io.reactivex.functions.Consumer {
    private final kotlin.jvm.functions.Function1 function;
    
    PublishSaveConsumer(kotlin.jvm.functions.Function1 function) {
        super();
        this.function = function;
    }
    
    @java.lang.Override()
    public final void accept(java.lang.Object obj) {
        function.invoke(obj);
    }
}
