/*
 * An immutable holder of one act id, set at construction and only read afterwards.
 */
package app.fire.content.event;

/**
 * The event (act) the fire button currently marks: fire and emoji labels are created for it.
 */
public final class EventInfo {
    private final int actId;

    public EventInfo(int actId) {
        this.actId = actId;
    }

    public final int getActId() {
        return this.actId;
    }
}
