/*
 * Stream error consumer that passes each Throwable to Timber's error log, shared through one
 * stateless INSTANCE.
 */
package app.timecounter.viewmode;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ErrorLogger implements Consumer<Throwable> {
    static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
