/*
 * Shared Rx error callback that logs each throwable through Timber and then passes it to
 * ErrorReporter; the dialog's accept request uses it.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import biz.i20.campuzcore.util.ErrorReporter;
import io.reactivex.functions.Consumer;

final class ErrorConsumer<T> implements Consumer<Throwable> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Throwable it) {
        timber.log.Timber.e(it);
        ErrorReporter.reportThrowable(it);
    }
}
