/*
 * Returns the wall clock in whole seconds.
 */
package app.common.support.rx;

/**
 * The app's clock for label timestamps: the current time in epoch seconds (a label's "created").
 */
public final class DurationSourceImpl implements DurationSource {
    @Override
    public long getDuration() {
        // Integer division truncates: 12_999 ms gives 12.
        return System.currentTimeMillis() / 1000;
    }
}
