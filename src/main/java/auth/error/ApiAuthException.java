/*
 * Builds authentication errors that carry a numeric code next to a message read from the app's
 * string resources. The companion maps the server statuses 40021, 40022 and 40023 to exceptions
 * with matching messages and codes, and returns null for any other status. fromThrowable is the
 * entry point for caught errors: an ApiAuthException passes through unchanged, an ApiException is
 * converted by its status code, and anything else yields null. Three email-format factories share
 * one message and differ only in their code, so callers can tell them apart by getCode.
 */
package auth.error;

import app.databinding.StringIds;
import app.network.ApiException;
import app.paging.ViewUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiAuthException extends RuntimeException {

    public static final Companion Companion = new Companion(null);
    /**
     * Either a server status (40021 to 40023) or a client-side code in the 999001 to 999003 range,
     * as set by the factories below.
     */
    private final int code;

    public ApiAuthException(String message, int code) {
        super(message);
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only three statuses are known; for example 40024 or 500 falls to the default branch and
         * returns null, so callers must handle a null result.
         */
        public final ApiAuthException fromCode(int status) {
            switch (status) {
                case 40021:
                    return apiAuthException40021();
                case 40022:
                    return apiAuthException40022();
                case 40023:
                    return apiAuthException40023();
                default:
                    return null;
            }
        }

        /**
         * Returns null both for unrelated throwables and for an ApiException whose status fromCode
         * does not recognise.
         */
        public final ApiAuthException fromThrowable(Throwable err) {
            Intrinsics.checkParameterIsNotNull(err, "err");
            if (err instanceof ApiAuthException) {
                return (ApiAuthException) err;
            }
            if (err instanceof ApiException) {
                // The status of a generic API error is reused as the auth code, so an ApiException
                // with status 40022 becomes the same exception that apiAuthException40022 builds.
                return fromCode(((ApiException) err).getStatusCode());
            }
            return null;
        }

        /**
         * Uses the same message as the two factories below; only the code differs (999002 here,
         * 999001 in the Alt variant, 999003 in the Last variant).
         */
        public final ApiAuthException wrongEmailFormat() {
            String string = ViewUtilsKt.getAppContext().getString(StringIds.wrong_email_format);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "appContext().getString(R…tring.wrong_email_format)");
            return new ApiAuthException(string, 999002);
        }

        public final ApiAuthException wrongEmailFormatAlt() {
            String string = ViewUtilsKt.getAppContext().getString(StringIds.wrong_email_format);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "appContext().getString(R…tring.wrong_email_format)");
            return new ApiAuthException(string, 999001);
        }

        public final ApiAuthException wrongEmailFormatLast() {
            String string = ViewUtilsKt.getAppContext().getString(StringIds.wrong_email_format);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "appContext().getString(R…tring.wrong_email_format)");
            return new ApiAuthException(string, 999003);
        }

        /**
         * Each status factory reads its message from the app context at call time, so it needs
         * that context to be available.
         */
        public final ApiAuthException apiAuthException40021() {
            String string = ViewUtilsKt.getAppContext().getString(StringIds.api_auth_exception_40021);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "appContext().getString(R…api_auth_exception_40021)");
            return new ApiAuthException(string, 40021);
        }

        public final ApiAuthException apiAuthException40023() {
            String string = ViewUtilsKt.getAppContext().getString(StringIds.api_auth_exception_40023);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "appContext().getString(R…api_auth_exception_40023)");
            return new ApiAuthException(string, 40023);
        }

        public final ApiAuthException apiAuthException40022() {
            String string = ViewUtilsKt.getAppContext().getString(StringIds.api_auth_exception_40022);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "appContext().getString(R…api_auth_exception_40022)");
            return new ApiAuthException(string, 40022);
        }
    }
}
