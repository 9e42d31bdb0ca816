/*
 * Single-method supplier of a duration as a long.
 */
package app.common.support.rx;

public interface DurationSource {
    long getDuration();
}
