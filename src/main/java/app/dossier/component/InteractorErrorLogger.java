/*
 * Error handler for the dossier-parts request started in the DossierInteractor constructor: each
 * Throwable goes to ErrorReporter.reportThrowable through one shared instance.
 */
package app.dossier.component;

import biz.i20.campuzcore.util.ErrorReporter;

import io.reactivex.functions.Consumer;

final class InteractorErrorLogger<T> implements Consumer<Throwable> {
    public static final InteractorErrorLogger INSTANCE;

    @Override
    public final void accept(Throwable err) {
        ErrorReporter.reportThrowable(err);
    }

    static {
        InteractorErrorLogger instance = new InteractorErrorLogger();
        INSTANCE = instance;
    }
}
