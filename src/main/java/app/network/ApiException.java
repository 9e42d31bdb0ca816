/*
 * Wraps a failed API call, holding the underlying throwable and/or a parsed error response, and
 * derives a status code and message from whichever is available. A Retrofit HttpException takes
 * priority over the error body for both values, but the two getters fall back differently.
 */
package app.network;

import app.network.model.ErrorBody;
import app.network.model.ErrorResponse;

public final class ApiException extends java.lang.RuntimeException {
    
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Throwable throwable;
    @org.jetbrains.annotations.Nullable()
    private final app.network.model.ErrorResponse errorResponse;
    
    public ApiException(@org.jetbrains.annotations.Nullable()
    java.lang.Throwable throwable, @org.jetbrains.annotations.Nullable()
    app.network.model.ErrorResponse errorResponse) {
        super(throwable);
        this.throwable = throwable;
        this.errorResponse = errorResponse;
    }
    
    /**
     * Returns 0 when no code is found. If the throwable is an HttpException, its code is used and
     * the error body is never checked. For example, an HttpException with 404 and a body code of
     * 1001 yields 404.
     */
    public final int getStatusCode() {
        Integer code = null;
        if (throwable instanceof retrofit2.HttpException) {
            code = ((retrofit2.HttpException) throwable).code();
        } else if (errorResponse != null) {
            ErrorBody error = errorResponse.getError();
            if (error != null) {
                code = error.getCode();
            }
        }
        return code != null ? code : 0;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final app.network.model.ErrorResponse getErrorResponse() {
        return errorResponse;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Throwable getThrowable() {
        return throwable;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public java.lang.String getMessage() {
        // Unlike getStatusCode, a null HttpException message falls through to the error body's
        // message.
        if (throwable instanceof retrofit2.HttpException) {
            String message = ((retrofit2.HttpException) throwable).message();
            if (message != null) {
                return message;
            }
        }
        if (errorResponse != null) {
            ErrorBody error = errorResponse.getError();
            if (error != null) {
                return error.getMessage();
            }
        }
        // Null when neither source supplies a message.
        return null;
    }
}
