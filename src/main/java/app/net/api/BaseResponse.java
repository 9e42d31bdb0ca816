/*
 * Gson base type for server answers that may carry an error object; subclasses add their own
 * payload. A null error means the answer had no "error" key.
 */
package app.net.api;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * The base of the broadcast ("fire") server's answers: an error object when the call failed.
 */
public class BaseResponse {
    @SerializedName("error")
    private ErrorInfo error;

    public final ErrorInfo getError() {
        return this.error;
    }

    public final void setError(ErrorInfo error) {
        this.error = error;
    }

    /**
     * The server's error: its code, message and any details it adds.
     */
    public static final class ErrorInfo {
        /**
         * Code and message are final; they are set either by the constructor or by Gson from the
         * answer.
         */
        @SerializedName("code")
        private final int code;
        @SerializedName("message")
        private final String message;
        /**
         * Not final and not a constructor parameter, so only Gson fills it; an ErrorInfo built in
         * code always has null details.
         */
        @SerializedName("details")
        private JsonElement details;

        public ErrorInfo(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int getCode() {
            return this.code;
        }

        public final String getMessage() {
            return this.message;
        }

        public final JsonElement getDetails() {
            return this.details;
        }
    }
}
