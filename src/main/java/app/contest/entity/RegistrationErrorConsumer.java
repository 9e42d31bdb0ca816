/*
 * Turns a failed registration into a user alert. An ApiException whose error body carries code
 * 400300 gets a dedicated message resource. Any other error, including an ApiException with no
 * response or no body, falls through to the generic error alert.
 */
package app.contest.entity;

import app.databinding.StringIds;
import app.alert.AlertManager;
import app.network.ApiException;

import io.reactivex.functions.Consumer;

import app.network.model.ErrorBody;
import app.network.model.ErrorResponse;

final class RegistrationErrorConsumer<T> implements Consumer<Throwable> {
    public static final RegistrationErrorConsumer INSTANCE = new RegistrationErrorConsumer();

    @Override
    public final void accept(Throwable error) {
        if (error instanceof ApiException) {
            ErrorResponse type = ((ApiException) error).getErrorResponse();
            if (type != null) {
                ErrorBody body = type.getError();
                // The code is checked only when both the response and its body are present.
                if (body != null && body.getCode() == 400300) {
                    AlertManager.showMessage$default(AlertManager.INSTANCE, StringIds.component_contest_entity_error_cant_be_registered_because_another_event_same_time,
                            null, 2, null);
                    // Returning here skips the generic alert, so the user sees one message rather
                    // than two.
                    return;
                }
            }
        }

        AlertManager.showError$default(AlertManager.INSTANCE, error, null, 2, null);
    }
}
