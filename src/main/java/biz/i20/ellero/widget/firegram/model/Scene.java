/*
 * Holds an immutable start and end in milliseconds. The single-argument constructor stores -1 as
 * the end, so getEnd returns -1 for a scene built from its start alone.
 */
package biz.i20.ellero.widget.firegram.model;

/**
 * A scene of an act on the firegram timeline: where it starts and where it ends, in milliseconds.
 * An end of -1 means the scene runs to the end of the video.
 */
public class Scene {
    private final long start;
    private final long end;

    public Scene(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public Scene(long start) {
        this(start, -1);
    }

    public final long getStart() {
        return start;
    }

    public final long getEnd() {
        return end;
    }
}
