/*
 * A Throwable for scanned text that is not a usable link; the mask constructor drops the cause
 * when bit 0 is set.
 */
package app.userpoint.qr;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InvalidQrException extends Throwable {
    public InvalidQrException(Throwable th) {
        super(th);
    }

    public InvalidQrException(Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : th);
    }
}
