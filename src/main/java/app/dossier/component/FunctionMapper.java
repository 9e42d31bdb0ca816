/*
 * Adapts a Kotlin Function1 to an RxJava Function for map: each value goes through the function
 * and its result is returned.
 */
package app.dossier.component;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
        private final Function1 function;

        @Override
        public final Object apply(Object value) {
            return this.function.invoke(value);
        }

        FunctionMapper(Function1 function) {
            this.function = function;
        }
    }
