/*
 * Poll-specific unchecked exception that adds no fields or behavior.
 */
package vote.v2.exception;

public final class PollRuntimeException extends RuntimeException {
}
