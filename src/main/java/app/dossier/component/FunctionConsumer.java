/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each value is passed to the function and its
 * result is discarded.
 */
package app.dossier.component;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    @Override
    public final void accept(Object value) {
            this.function.invoke(value);
        }

        FunctionConsumer(Function1 function) {
            this.function = function;
        }
    }
