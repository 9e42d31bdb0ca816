/*
 * Shows the registration success alert; register attaches it with doOnSuccess after observeOn, so
 * it runs on the main thread before the empty subscribe callback.
 */
package app.contest.entity;

import app.databinding.StringIds;
import app.alert.AlertManager;

import io.reactivex.functions.Consumer;

final class RegistrationSuccessConsumer<T> implements Consumer<Boolean> {
    public static final RegistrationSuccessConsumer INSTANCE = new RegistrationSuccessConsumer();

    @Override
    public final void accept(Boolean result) {
        AlertManager.INSTANCE.showSuccess(StringIds.component_entity_registration_success);
    }
}
