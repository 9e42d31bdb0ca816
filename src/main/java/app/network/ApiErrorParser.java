/*
 * Static facade over error-code extraction. The Companion forwards the request and body unchanged
 * to the access token interceptor's extractor and returns its result.
 */
package app.network;

import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Reads the server's error code from a JSON answer without consuming its body.
 */
public final class ApiErrorParser {
    public static final Companion Companion = new Companion();

    private ApiErrorParser() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * -1 when the answer has no error object or is too long to be one.
         */
        public final int getErrorCode(Request request, ResponseBody body) throws java.io.IOException {
            // Any IOException raised while the body is read passes straight to the caller.
            return AccessTokenInterceptor.Companion.extractErrorCode(request, body);
        }
    }
}
