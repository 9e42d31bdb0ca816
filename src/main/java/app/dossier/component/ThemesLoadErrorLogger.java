/*
 * Error handler for each per-day themes request in requestThemesFor: each Throwable goes to
 * ErrorReporter.reportThrowable, and nothing is cached or emitted for that day.
 */
package app.dossier.component;

import biz.i20.campuzcore.util.ErrorReporter;

import io.reactivex.functions.Consumer;

final class ThemesLoadErrorLogger<T> implements Consumer<Throwable> {
    public static final ThemesLoadErrorLogger INSTANCE;

    @Override
    public final void accept(Throwable err) {
        ErrorReporter.reportThrowable(err);
    }

    static {
        ThemesLoadErrorLogger instance = new ThemesLoadErrorLogger();
        INSTANCE = instance;
    }
}
