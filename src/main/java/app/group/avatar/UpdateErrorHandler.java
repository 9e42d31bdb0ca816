/*
 * Reports each failure of AvatarClickDelegate's user load through AlertManager.
 */
package app.group.avatar;

import app.alert.AlertManager;

import io.reactivex.functions.Consumer;

final class UpdateErrorHandler<T> implements Consumer<Throwable> {
    public static final UpdateErrorHandler instance = new UpdateErrorHandler();

    @Override
    public final void accept(Throwable th) {
        // Mask 2 leaves the second parameter at its default.
        AlertManager.reportError$default(AlertManager.INSTANCE, th, null, 2, null);
    }
}
