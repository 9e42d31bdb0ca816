/*
 * A Throwable with no message or cause; only its type carries meaning.
 */
package app.zalvero.init;

public final class InitCancelledException extends Throwable {
}
