/*
 * Error consumer that discards every Throwable, shared through one raw-typed instance so streams
 * can pass it anywhere.
 */
package app.zalvero.init;

import io.reactivex.functions.Consumer;

final class ErrorIgnorer<T> implements Consumer<Throwable> {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    ErrorIgnorer() {
    }

    // Intentionally does nothing with the error
    @Override
    public final void accept(Throwable error) {
    }
}
