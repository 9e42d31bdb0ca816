/*
 * Handles a failed unregistration by showing the generic error alert and then logging the same
 * error with Timber; unlike registration, no error code gets its own message.
 */
package app.contest.entity;

import app.alert.AlertManager;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class UnregistrationErrorConsumer<T> implements Consumer<Throwable> {
    public static final UnregistrationErrorConsumer INSTANCE = new UnregistrationErrorConsumer();

    @Override
    public final void accept(Throwable error) {
        AlertManager.showError$default(AlertManager.INSTANCE, error, null, 2, null);
        Timber.e(error);
    }
}
