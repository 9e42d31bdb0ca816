/*
 * Immutable value object for one comment: all four fields are set once in the constructor and
 * exposed only through getters.
 */
package biz.i20.ellero.model;

/**
 * A comment left on an act: its label id, text, the place in the video it was left at
 * (milliseconds) and its moderation status.
 */
public final class UserComment {
    private final int id;
    private final String text;
    /**
     * Milliseconds into the video, so a comment left at 1 min 5 s holds 65000.
     */
    private final long passed;
    private final int status;

    public UserComment(int id, String text, long passed, int status) {
        this.id = id;
        this.text = text;
        this.passed = passed;
        this.status = status;
    }

    public final int getId() {
        return id;
    }

    public final String getText() {
        return text;
    }

    public final long getPassed() {
        return passed;
    }

    public final int getStatus() {
        return status;
    }
}
