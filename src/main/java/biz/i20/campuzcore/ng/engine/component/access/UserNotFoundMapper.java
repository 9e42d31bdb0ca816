/*
 * Error handler for getUser's remote load. It never recovers and always returns a failed Single,
 * but swaps the error for AccessInteractor.UserNotFoundException when it is an ApiException whose
 * error response carries code 404. Any other error passes through unchanged, as does an
 * ApiException without an error response or error body.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import app.network.model.ErrorBody;
import app.network.model.ErrorResponse;
import app.network.ApiException;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

final class UserNotFoundMapper<T, R> implements io.reactivex.functions.Function<Throwable, SingleSource<? extends AccessUser>> {
    public static final UserNotFoundMapper INSTANCE = new UserNotFoundMapper();

    UserNotFoundMapper() {
    }

    // a 404 response is reported as UserNotFoundException
    @Override
    public final Single<AccessUser> apply(Throwable t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        if (t instanceof ApiException) {
            ErrorResponse errorResponse = ((ApiException) t).getErrorResponse();
            if (errorResponse != null) {
                ErrorBody error = errorResponse.getError();
                // The code checked here is the one in the parsed error body, not the HTTP status
                // of the response.
                if (error != null && error.getCode() == 404) {
                    t = new AccessInteractor.UserNotFoundException();
                }
            }
        }
        return Single.error(t);
    }
}
