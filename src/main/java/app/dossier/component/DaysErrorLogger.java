/*
 * Error handler for the component's days subscription: each Throwable from that stream goes to
 * ErrorReporter.reportThrowable, through one shared instance with no state.
 */
package app.dossier.component;

import biz.i20.campuzcore.util.ErrorReporter;

import io.reactivex.functions.Consumer;

final class DaysErrorLogger<T> implements Consumer<Throwable> {
    public static final DaysErrorLogger INSTANCE;

    @Override
    public final void accept(Throwable err) {
        ErrorReporter.reportThrowable(err);
    }

    static {
        DaysErrorLogger instance = new DaysErrorLogger();
        INSTANCE = instance;
    }
}
