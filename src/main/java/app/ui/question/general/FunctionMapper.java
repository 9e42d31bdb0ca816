package app.ui.question.general;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

// Lets a Kotlin function act as an Rx mapping function.
final class FunctionMapper implements Function {
    private final Function1 function;

    FunctionMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // RxJava 2 rejects a null mapping result, so the function must return a value.
        return this.function.invoke(obj);
    }
}
