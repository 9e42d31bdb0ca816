/*
 * Time helpers for a media timeline, with durations and positions in milliseconds. formatPattern
 * and isSameRange both bucket a duration by the thresholds in DurationRange. Two durations in the
 * same bucket are therefore shown with the same pattern. splitSegments turns scenes, each placed
 * by a ratio of the total duration, into consecutive TimeRanges.
 */
package app.common.support;

import biz.i20.ellero.widget.firegram.f.TimeRange;

import app.network.response2.SceneResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimeUtils {

    /**
     * Checks the buckets from shortest to longest. For example, 5 minutes (300000 ms) is under 10
     * minutes and gives "m:ss", 30 minutes gives "mm:ss", 2 hours gives "H:mm:ss", and 30 hours
     * gives "dd:HH:mm:ss".
     */
    public static String formatPattern(long duration) {
        if (duration < DurationRange.SEVERAL_MINUTES.duration)
            return "m:ss";

        if (duration < DurationRange.LESS_THAN_HOUR.duration)
            return "mm:ss";

        if (duration < DurationRange.SEVERAL_HOURS.duration)
            return "H:mm:ss";

        if (duration < DurationRange.LESS_THAN_DAY.duration)
            return "HH:mm:ss";

        return "dd:HH:mm:ss";
    }

    /**
     * Each scene's position is its ratio times the duration, cut to a whole number. Example:
     * ratios 0.0 and 0.5 with duration 1000 give [0, 500] typed by the first scene, then [500,
     * 1000] typed by the second. An empty list gives no ranges.
     */
    public static List<TimeRange> splitSegments(List<SceneResponse> scenes, long duration) {
        List<TimeRange> ranges = new ArrayList<>();
        int length = scenes.size();
        if (length != 0) {
            if (length != 1) {
                // After the loop s1 holds the last scene, and the final range runs from that scene
                // to the full duration.
                SceneResponse s1 = scenes.get(1);
                for (int i = 0; i < length - 1; i++) {
                    SceneResponse s0 = scenes.get(i);
                    s1 = scenes.get(i + 1);
                    TimeRange range = new TimeRange((long) (s0.getPositionRatio() * duration), (long) (s1.getPositionRatio() * duration), s0.getType());
                    ranges.add(range);
                }
                TimeRange range = new TimeRange((long) (s1.getPositionRatio() * duration), duration, s1.getType());
                ranges.add(range);
            } else {
                SceneResponse s0 = scenes.get(0);
                // A lone scene becomes one range that ends at the duration, built with the
                // constructor that takes no scene type.
                TimeRange range = new TimeRange((long) (s0.getPositionRatio() * duration), duration);
                ranges.add(range);
            }
        }
        return ranges;
    }

    /**
     * True when both durations fall in the same bucket: 5 and 9 minutes match, while 9 and 11
     * minutes do not because 10 minutes is a threshold.
     */
    public static boolean isSameRange(long dur1, long dur2) {
        return DurationRange.forDuration(dur1) == DurationRange.forDuration(dur2);
    }

    /**
     * Upper bounds, in milliseconds, of the duration buckets, checked in declaration order.
     */
    private enum DurationRange {
        SEVERAL_MINUTES(TimeUnit.MINUTES.toMillis(10)),
        LESS_THAN_HOUR(TimeUnit.HOURS.toMillis(1)),
        SEVERAL_HOURS(TimeUnit.HOURS.toMillis(10)),
        LESS_THAN_DAY(TimeUnit.HOURS.toMillis(24)),
        /**
         * Its bound equals LESS_THAN_DAY's, but forDuration returns it for anything that reaches
         * the final else, whatever the bound.
         */
        MORE_THAN_DAY(TimeUnit.DAYS.toMillis(1));

        private long duration;

        DurationRange(long duration) {
            this.duration = duration;
        }

        /**
         * Returns the first bucket whose bound is strictly greater than the duration; exactly 10
         * minutes therefore lands in LESS_THAN_HOUR.
         */
        public static DurationRange forDuration(long duration) {
            final DurationRange range;
            if (duration < SEVERAL_MINUTES.duration)
                range = SEVERAL_MINUTES;
            else if (duration < LESS_THAN_HOUR.duration)
                range = LESS_THAN_HOUR;
            else if (duration < SEVERAL_HOURS.duration)
                range = SEVERAL_HOURS;
            else if (duration < LESS_THAN_DAY.duration)
                range = LESS_THAN_DAY;
            else
                range = MORE_THAN_DAY;

            return range;
        }
    }
}
