/*
 * A Throwable for a failed scan with an optional cause; the mask constructor passes a null cause
 * when bit 0 is set.
 */
package app.userpoint.qr;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScanFailureException extends Throwable {
    public ScanFailureException(Throwable th) {
        super(th);
    }

    public ScanFailureException(Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : th);
    }
}
