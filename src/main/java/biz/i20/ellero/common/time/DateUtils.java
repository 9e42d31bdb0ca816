/*
 * Wraps TimeUtils.formatPattern to tell whether two played times share one display pattern.
 */
package biz.i20.ellero.common.time;

import app.common.support.TimeUtils;

/**
 * Patterns for showing a played time: the pattern grows with the time (m:ss, mm:ss, H:mm:ss, ...),
 * see TimeUtils.formatPattern.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static String getPattern(long millis) {
        return TimeUtils.formatPattern(millis);
    }

    /** True when both times are shown with the same pattern. */
    public static boolean isSameInterval(long first, long second) {
        // Compares the pattern strings with equals, so any two times for which formatPattern
        // returns equal text count as the same interval.
        return getPattern(first).equals(getPattern(second));
    }
}
