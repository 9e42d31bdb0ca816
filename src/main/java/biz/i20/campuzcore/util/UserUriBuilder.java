package biz.i20.campuzcore.util;

import android.net.Uri;

import app.engine.manager.DCUserManager;
import app.settings.AppConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the QR link for a user as "<qrPrefix>://content/users/<userId>", with an optional
 * uniqueNumber query parameter.
 */
public final class UserUriBuilder {
    public static final UserUriBuilder INSTANCE = new UserUriBuilder();

    private UserUriBuilder() {
    }

    private final int getUserId() {
        return DCUserManager.Companion.getInstance().getUserId();
    }

    private final String getQrPrefix() {
        return AppConfig.Companion.getInstance().getScheme();
    }

    private final Integer getUniqueNumber() {
        return DCUserManager.Companion.getInstance().getMyUniqueNumber();
    }

    /**
     * Each mask bit marks an argument left to its default: 1 takes the prefix from settings, 2 the
     * user id, 4 the unique number; with mask 7 all three come from the current user and settings.
     */
    public static String buildUserUri$default(UserUriBuilder userUriBuilder, String qrPrefix, int userId, Integer uniqueNumber, int mask, Object marker) {
        if ((mask & 1) != 0) {
            qrPrefix = userUriBuilder.getQrPrefix();
        }
        if ((mask & 2) != 0) {
            userId = userUriBuilder.getUserId();
        }
        if ((mask & 4) != 0) {
            uniqueNumber = userUriBuilder.getUniqueNumber();
        }
        return userUriBuilder.buildUserUri(qrPrefix, userId, uniqueNumber);
    }

    public final String buildUserUri(String qrPrefix, int userId, Integer uniqueNumber) {
        Intrinsics.checkParameterIsNotNull(qrPrefix, "qrPrefix");
        // The prefix is used as the URI scheme, so it has to be a valid scheme string; "content"
        // is the host that the scanners (QrUriParser) read.
        Uri.Builder appendQueryParameter = new Uri.Builder().scheme(qrPrefix).authority("content").appendEncodedPath("users").appendEncodedPath(String.valueOf(userId));
        // A null unique number leaves the query out entirely rather than writing an empty value.
        if (uniqueNumber != null) {
            appendQueryParameter.appendQueryParameter("uniqueNumber", String.valueOf(uniqueNumber.intValue()));
        }
        String uri = appendQueryParameter.build().toString();
        Intrinsics.checkExpressionValueIsNotNull(uri, "uriBuilder.build().toString()");
        return uri;
    }
}
