package app.synopsis;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements i.e.h0.g_2 {
    
    FunctionAdapter(Function1 function) {
        super();
        this.function = function;
    }
    
    @Override()
    public final java.lang.Object a(java.lang.Object it) {
        // Passes each value through the wrapped function and returns whatever it produces,
        // unchecked.
        return function.invoke(it);
    }
    
    private final Function1 function;
}
