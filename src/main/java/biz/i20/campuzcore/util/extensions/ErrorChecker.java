package biz.i20.campuzcore.util.extensions;

import app.network.ApiException;

import app.network.model.ErrorResponse;

import io.reactivex.functions.Consumer;

// Fails the stream when the server response carries an error
final class ErrorChecker<T> implements Consumer {
    public static final ErrorChecker instance = new ErrorChecker();

    /**
     * Throws when the response reports an error, failing the stream with an ApiException that
     * carries the whole response.
     */
    public final void checkResult(T it) {
        ErrorResponse response;
        // Unchecked cast: T must be an ErrorResponse, or this throws ClassCastException.
        response = (ErrorResponse) it;
        if (response.getError() != null) {
            throw new ApiException(null, response);
        }
    }

    @Override
    public void accept(Object o) {
        checkResult ((T) o);
    }
}
