/*
 * Adds a scene type to Scene's start and end. The two-argument constructor leaves type null, and
 * both times go to Scene unchanged.
 */
package biz.i20.ellero.widget.firegram.f;

import biz.i20.ellero.widget.firegram.model.Scene;

/**
 * A scene cut from the act's scene marks (see TimeUtils.splitSegments): start and end in
 * milliseconds and the scene type, which may be null.
 */
public class TimeRange extends Scene {
    private final String type;

    public TimeRange(long start, long end, String type) {
        super(start, end);
        this.type = type;
    }

    public TimeRange(long start, long end) {
        this(start, end, null);
    }

    public final String getType() {
        return type;
    }
}
