/*
 * Holds one constant, the label request interval of 1 second, behind a static getter.
 */
package biz.i20.ellero.config.label.request.timing;

/**
 * How often label (fire, emoji, comment) requests may go out: within one interval only the last
 * request is sent.
 */
public final class LabelRequestTiming {
    /**
     * The value is in seconds, not milliseconds.
     */
    private static final long INTERVAL_SECONDS = 1L;

    private LabelRequestTiming() {
    }

    public static long getIntervalSeconds() {
        return INTERVAL_SECONDS;
    }
}
