/*
 * Update body with the same fields and JSON names as the create body; only the fields the builder
 * found changed are non-null.
 */
package app.network.request;

import java.util.List;

/**
 * Body of PUT events/{id}: the changed fields of the event (null = unchanged, not sent).
 */
public final class EventUpdateRequest extends EventCreateRequest {
    public EventUpdateRequest(String name, String info, String comment, Long dateStart, Long dateEnd, Boolean allDay,
                              List<Integer> places, List<?> userGroups) {
        super(name, info, comment, dateStart, dateEnd, allDay, places, userGroups);
    }
}
