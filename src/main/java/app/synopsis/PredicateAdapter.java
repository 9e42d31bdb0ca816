package app.synopsis;

import kotlin.jvm.functions.Function1;

final class PredicateAdapter implements i.e.h0.h_2 {
    
    PredicateAdapter(Function1 function) {
        super();
        this.function = function;
    }
    
    @Override()
    public final boolean a(java.lang.Object it) {
        // Unboxing the result throws if the function returns null or a non-Boolean.
        return (Boolean) function.invoke(it);
    }
    
    private final Function1 function;
}
