/*
 * Immutable value that pairs a user with the string a scan produced. Equality and hashing use both
 * fields, and toString prints both.
 */
package app.userpoint.qr;

import biz.i20.campuzcore.ng.engine.component.access.AccessUser;

import kotlin.jvm.internal.Intrinsics;

public final class UserScanResult {
    private final AccessUser user;
    private final String scannedString;

    public final AccessUser getUser() {
        return this.user;
    }

    public final String getScannedString() {
        return this.scannedString;
    }

    public UserScanResult(AccessUser user, String scannedString) {
        // Nulls are rejected here, so the null branches in hashCode and equals never trigger for
        // instances built through this constructor.
        Intrinsics.checkParameterIsNotNull(user, "user");
        Intrinsics.checkParameterIsNotNull(scannedString, "scannedString");
        this.user = user;
        this.scannedString = scannedString;
    }

    @Override
    public String toString() {
        // Produces text such as "UserScanResult(user=<user>, scannedString=abc)".
        StringBuilder sb = new StringBuilder();
        sb.append("UserScanResult(user=");
        sb.append(this.user);
        sb.append(", scannedString=");
        sb.append(this.scannedString);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        AccessUser accessUser = this.user;
        // The user's hash is multiplied by 31 and then the string's hash is added. For example, a
        // user hash of 2 and the string "a" (hash 97) give 2*31+97 = 159.
        int hashCode = (accessUser != null ? accessUser.hashCode() : 0) * 31;
        String str = this.scannedString;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once. Otherwise the other object must be a UserScanResult
        // whose user and scannedString both match under null-safe equality.
        if (this != other) {
            if (other instanceof UserScanResult) {
                UserScanResult userScanResult = (UserScanResult) other;
                if (Intrinsics.areEqual((Object) this.user, (Object) userScanResult.user) && Intrinsics.areEqual((Object) this.scannedString, (Object) userScanResult.scannedString)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
