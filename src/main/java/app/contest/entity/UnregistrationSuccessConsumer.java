/*
 * Shows the unregistration success alert; unregister attaches it with doOnSuccess after observeOn,
 * so it runs on the main thread.
 */
package app.contest.entity;

import app.databinding.StringIds;
import app.alert.AlertManager;

import io.reactivex.functions.Consumer;

final class UnregistrationSuccessConsumer<T> implements Consumer<Boolean> {
    public static final UnregistrationSuccessConsumer INSTANCE = new UnregistrationSuccessConsumer();

    @Override
    public final void accept(Boolean result) {
        AlertManager.INSTANCE.showSuccess(StringIds.component_entity_unregistration_success);
    }
}
