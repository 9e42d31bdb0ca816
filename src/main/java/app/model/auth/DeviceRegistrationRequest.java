/*
 * Builds the device registration body from Android state and caller input: the app's version name
 * from the package manager, the device model and OS release from Build, plus the fingerprint and
 * push token the caller passes. Requests are made through the static Companion's create; the
 * constructor only hands the five values to the parent class.
 */
package app.model.auth;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The registration the registration interceptor sends, filled from this device.
 */
public final class DeviceRegistrationRequest extends DeviceRegisterRequest {
    public static final Companion Companion = new Companion();

    public DeviceRegistrationRequest(String fingerprint, String pushToken, String model, String osVersion, String appVersion) {
        super(fingerprint, pushToken, model, osVersion, appVersion);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A blank push token is sent as none.
         */
        public final DeviceRegistrationRequest create(Context context, String fingerprint, String pushToken) {
            String appVersion;
            try {
                // If the package lookup fails, the version is sent as null and the registration
                // still goes ahead.
                appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                appVersion = null;
            }
            // A token of spaces only also counts as blank, so "   " is sent as null, just like
            // null itself.
            String token = pushToken == null || pushToken.trim().isEmpty() ? null : pushToken;
            return new DeviceRegistrationRequest(fingerprint, token, Build.MODEL, Build.VERSION.RELEASE, appVersion);
        }
    }
}
