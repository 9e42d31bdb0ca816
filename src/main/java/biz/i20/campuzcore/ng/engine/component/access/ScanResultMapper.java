/*
 * Pairs the fetched AccessUser with the raw scanned string captured at construction. The result
 * supplies both the user and the scanned string to check-in.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import app.userpoint.qr.UserScanResult;

import io.reactivex.functions.Function;

final class ScanResultMapper<T, R> implements Function {
    /**
     * Captured once per scan inside listenScanner's flatMap.
     */
    final String $scannedString;

    ScanResultMapper(String str) {
        this.$scannedString = str;
    }

    public final UserScanResult apply(AccessUser it) {
        String scannedString = this.$scannedString;
        return new UserScanResult(it, scannedString);
    }

    @Override
    public Object apply(Object o) {
        // The untyped Rx entry point casts its argument to AccessUser and delegates to the typed
        // overload.
        return apply((AccessUser) o);
    }
}
