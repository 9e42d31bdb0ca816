package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An event identified by its type, optionally carrying a payload.
 */
public final class Event {
    private final java.lang.String eventType;
    private final java.lang.Object payload;
    
    public Event(java.lang.String eventType, java.lang.Object payload) {
        super();
        this.eventType = eventType;
        this.payload = payload;
    }
    
    // Default-argument constructor: bit 2 of the mask means the payload was left out.
    public Event(java.lang.String eventType, java.lang.Object payload, int mask, DefaultConstructorMarker marker) {
        // A caller that passes mask 2 gets a null payload whatever value it passed in that slot.
        this(eventType, (mask & 2) != 0 ? null : payload);
    }
    
    public final java.lang.String getEventType() {
        return eventType;
    }
    
    public final java.lang.Object getPayload() {
        return payload;
    }
    
    @java.lang.Override()
    public java.lang.String toString() {
        return eventType;
    }
}
