/*
 * Singleton RxJava error handler that ignores the throwable's details and always shows the generic
 * server-error string through AlertManager.
 */
package app.zalvero.fire;

import app.alert.AlertManager;
import app.databinding.StringIds;

import io.reactivex.functions.Consumer;

final class ServerErrorConsumer<T> implements Consumer<Throwable> {
    public static final ServerErrorConsumer INSTANCE = new ServerErrorConsumer();

    ServerErrorConsumer() {
    }

    @Override
    public final void accept(Throwable throwable) {
        AlertManager.showErrorResource$default(AlertManager.INSTANCE, StringIds.error_server_error, null, 2, null);
    }
}
