package biz.i20.campuzcore.ng.engine.component.access;

import biz.i20.campuzcore.util.ErrorReporter;
import i.e.h0.Consumer;

/**
 * Logs the throwable and reports it; nothing is rethrown, so the failed stream ends quietly.
 */
final class ErrorConsumer<T> implements Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        t.a.a.a(it);
        ErrorReporter.reportThrowable(it);
    }
}
