package app.synopsis;

import kotlin.jvm.functions.Function1;

final class ValueConsumer implements i.e.h0.f_2 {
    
    ValueConsumer(Function1 function) {
        super();
        this.function = function;
    }
    
    @Override()
    public final void a(java.lang.Object it) {
        // Invokes the wrapped function with each value and ignores its result.
        function.invoke(it);
    }
    
    private final Function1 function;
}
