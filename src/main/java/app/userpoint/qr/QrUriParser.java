/*
 * Checks that scanned text is a link in the app's configured scheme with host "content", then
 * takes a numeric user identifier from it, either from the uniqueNumber query parameter or from
 * the second path segment. Each public method throws InvalidQrException on any mismatch; because
 * that type extends Throwable directly, sneakyThrow rethrows it from methods that declare no
 * exceptions. parseUniqueNumberFromPath reuses parseContentUri for the scheme and host check, and
 * the scheme is read from AppConfig on every call.
 */
package app.userpoint.qr;

import android.net.Uri;

import java.util.List;

import app.settings.AppConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QrUriParser {
    public static final QrUriParser INSTANCE = new QrUriParser();

    private QrUriParser() {
    }

    private final String getUriScheme() {
        return AppConfig.Companion.getInstance().getScheme();
    }

    public final Uri parseContentUri(String str) {
        try {
            Intrinsics.checkParameterIsNotNull(str, "text");
            Uri parse;
            try {
                parse = Uri.parse(str);
            } catch (Exception e) {
                // Any parse failure is wrapped here, so callers only ever see InvalidQrException.
                throw new InvalidQrException(e);
            }
            Intrinsics.checkExpressionValueIsNotNull(parse, "uri");
            // The scheme must equal the configured one and the host must be exactly "content";
            // anything else is rejected with no cause.
            if (Intrinsics.areEqual(parse.getScheme(), getUriScheme()) && Intrinsics.areEqual(parse.getHost(), "content")) {
                return parse;
            }
            throw new InvalidQrException((Throwable) null, 1, (DefaultConstructorMarker) null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final int parseUniqueNumberFromUri(String str) {
        try {
            Intrinsics.checkParameterIsNotNull(str, "text");
            Uri parse = Uri.parse(str);
            Intrinsics.checkExpressionValueIsNotNull(parse, "uri");
            if (Intrinsics.areEqual(parse.getScheme(), getUriScheme()) && Intrinsics.areEqual(parse.getHost(), "content")) {
                String path = parse.getPath();
                // The path must contain "user" as a case-sensitive substring, so "/users/x" and
                // "/superuser" both pass while "/User" fails.
                if (path != null && StringsKt.contains((CharSequence) path, (CharSequence) "user", false)) {
                    String queryParameter = parse.getQueryParameter("uniqueNumber");
                    if (queryParameter != null) {
                        // toIntOrNull rejects non-digits and values outside int range:
                        // uniqueNumber=42 yields 42, but "abc" or 99999999999 throws.
                        Integer intOrNull = StringsKt.toIntOrNull(queryParameter);
                        if (intOrNull != null) {
                            return intOrNull.intValue();
                        }
                        throw new InvalidQrException((Throwable) null, 1, (DefaultConstructorMarker) null);
                    }
                    throw new InvalidQrException((Throwable) null, 1, (DefaultConstructorMarker) null);
                }
                throw new InvalidQrException((Throwable) null, 1, (DefaultConstructorMarker) null);
            }
            throw new InvalidQrException((Throwable) null, 1, (DefaultConstructorMarker) null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final int parseUniqueNumberFromPath(String str) {
        try {
            Intrinsics.checkParameterIsNotNull(str, "text");
            Uri parseContentUri = parseContentUri(str);
            List<String> pathSegments = parseContentUri.getPathSegments();
            String path = parseContentUri.getPath();
            // At least two segments are needed: for the path /user/42 the segments are "user" and
            // "42", and segment 1 is the one parsed.
            if (path == null || !StringsKt.contains((CharSequence) path, (CharSequence) "user", false) || pathSegments.size() < 2) {
                throw new InvalidQrException((Throwable) null, 1, (DefaultConstructorMarker) null);
            }
            Intrinsics.checkExpressionValueIsNotNull(pathSegments.get(1), "path[1]");
            Integer intOrNull = StringsKt.toIntOrNull(pathSegments.get(1));
            if (intOrNull != null) {
                return intOrNull.intValue();
            }
            throw new InvalidQrException((Throwable) null, 1, (DefaultConstructorMarker) null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The unchecked cast rethrows the original throwable unchanged; the return type exists
        // only so callers can write throw sneakyThrow(th).
        throw (E) thrown;
    }
}
