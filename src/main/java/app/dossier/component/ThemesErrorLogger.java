/*
 * Error handler for the component's themes subscription: each Throwable from that stream goes to
 * ErrorReporter.reportThrowable through one shared instance.
 */
package app.dossier.component;

import biz.i20.campuzcore.util.ErrorReporter;

import io.reactivex.functions.Consumer;

final class ThemesErrorLogger<T> implements Consumer<Throwable> {
    public static final ThemesErrorLogger INSTANCE;

    @Override
    public final void accept(Throwable err) {
        ErrorReporter.reportThrowable(err);
    }

    static {
        ThemesErrorLogger instance = new ThemesErrorLogger();
        INSTANCE = instance;
    }
}
