package app.timecounter.viewmode;

import i.e.h0.Consumer;

import t.a.Timber;

/**
 * Logs stream errors through Timber so a failure is recorded, not rethrown.
 */
final class ErrorLogger implements Consumer<Throwable> {
    static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
