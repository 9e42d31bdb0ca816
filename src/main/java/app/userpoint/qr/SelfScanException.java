/*
 * A marker Throwable signalling that the scanned code holds the user's own number.
 */
package app.userpoint.qr;

public final class SelfScanException extends Throwable {
}
