/*
 * Poll-specific IllegalStateException that adds no fields or behavior.
 */
package vote.v2.exception;

public final class IllegalPollStateException extends IllegalStateException {
}
