/*
 * Tracks playback within an act part by adding the part's start offset to the passed time.
 */
package biz.i20.ellero.feature.actscreen;

import app.network.response2.ActPart;

/**
 * Adds the part's start (converted from seconds to milliseconds)
 * to every position of the player.
 */
public final class PlaybackTimer {

    private final long duration;

    private long snapshot;
    private long passed;

    public PlaybackTimer(ActPart part) {
        // The offset is the part's start times 1000, or 0 for a null part. With start 90 and
        // passed 5000, getPosition returns 95000.
        duration = part != null ? part.getStart() * 1000 : 0;
    }

    public final void takeSnapshot() {
        // Only records the current passed value; later setPassed calls do not change it.
        this.snapshot = passed;
    }

    public final void setPassed(long passed) {
        this.passed = passed;
    }

    public final long getPosition() {
        return duration + passed;
    }

    public final long getAbsolutePosition() {
        // Returns the same sum as getPosition.
        return duration + passed;
    }

    public final long getSnapshot() {
        return snapshot;
    }

    public final long getPassed() {
        return passed;
    }
}
