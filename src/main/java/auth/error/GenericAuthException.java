/*
 * Declares an unchecked authentication exception that adds no fields or methods.
 */
package auth.error;

public final class GenericAuthException extends RuntimeException {
}
