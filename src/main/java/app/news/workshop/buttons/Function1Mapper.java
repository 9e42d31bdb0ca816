/*
 * Adapts a Kotlin one-argument function to an RxJava Function and returns its result; the create
 * button uses it to apply EntityToNewsMapper to the parsed entity.
 */
package app.news.workshop.buttons;

final class Function1Mapper implements io.reactivex.functions.Function {
    private final kotlin.jvm.functions.Function1 function;
    
    Function1Mapper(kotlin.jvm.functions.Function1 function) {
        super();
        this.function = function;
    }
    
    @java.lang.Override()
    public final java.lang.Object apply(java.lang.Object obj) {
        return function.invoke(obj);
    }
}
