/*
 * Gson body for a new event. All fields are boxed or references, so any of them can be null, and
 * the update subclass relies on that to send only the changed fields.
 */
package app.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of POST events: a new event from the event workshop. Dates are epoch seconds.
 */
public class EventCreateRequest {
    @SerializedName("name")
    private final String name;
    @SerializedName("info")
    private final String info;
    @SerializedName("comment")
    private final String comment;
    /**
     * Seconds, not milliseconds; the value comes straight from EventSchedule.getStart.
     */
    @SerializedName("dateStart")
    private final Long dateStart;
    @SerializedName("dateEnd")
    private final Long dateEnd;
    @SerializedName("isAllDayEvent")
    private final Boolean allDay;
    @SerializedName("places")
    private final List<Integer> places;
    /**
     * Wildcard type, so Gson writes whatever group objects the view model holds.
     */
    @SerializedName("userGroups")
    private final List<?> userGroups;

    /**
     * Stores every argument as given, with no checks.
     */
    public EventCreateRequest(String name, String info, String comment, Long dateStart, Long dateEnd, Boolean allDay,
                              List<Integer> places, List<?> userGroups) {
        this.name = name;
        this.info = info;
        this.comment = comment;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.allDay = allDay;
        this.places = places;
        this.userGroups = userGroups;
    }
}
