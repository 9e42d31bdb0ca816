/*
 * Holds the editable fields of an event for the workshop screen and builds them from an event
 * entity. EventItemMapper reads the entity's name, info, comment, start, end, all-day flag and
 * related places, while user groups always start empty. Each mapping creates its own lists and
 * schedule, so two models mapped from the same entity share none of them and edits on one leave
 * the other as it was. equals compares the edited fields only, which lets an edited copy be
 * compared against the initial one.
 */
package component.eventworkshop;

import app.place.util.Place;
import biz.i20.campuzcore.feature.picker.userpicker.model.UserRelGroup;
import biz.i20.campuzcore.ng.engine.component.impl.event.workshop.model.EventSchedule;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The event as the event workshop edits it: name, description, comment, schedule, places and
 * addressed user groups. A new event has an entity without id (and no date: it starts at the next hour).
 */
public final class EventViewModel {
    /**
     * The wrapped entity; it is not part of equals, so models of two events with the same fields
     * compare equal.
     */
    private final Event event;
    private String name;
    private String description;
    private String comment;
    private EventSchedule date;
    private List<Place> places;
    private List<UserRelGroup> userGroups;

    public EventViewModel(Event event, String name, String description, String comment, EventSchedule date,
                          List<Place> places, List<UserRelGroup> userGroups) {
        this.event = event;
        this.name = name;
        this.description = description;
        this.comment = comment;
        this.date = date;
        this.places = places;
        this.userGroups = userGroups;
    }

    public Event getEvent() { return event; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }
    public EventSchedule getDate() { return date; }
    public void setDate(EventSchedule date) { this.date = date; }
    public List<Place> getPlaces() { return places; }
    public void setPlaces(List<Place> places) { this.places = places; }
    public List<UserRelGroup> getUserGroups() { return userGroups; }
    public void setUserGroups(List<UserRelGroup> userGroups) { this.userGroups = userGroups; }

    /** An event needs a name and a start. */
    public boolean isValid() {
        // A name made only of spaces fails, and so does a start of 0 or below.
        return name != null && !name.trim().isEmpty() && date != null && date.getStart() > 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EventViewModel)) {
            return false;
        }
        EventViewModel o = (EventViewModel) other;
        return Objects.equals(name, o.name) && Objects.equals(description, o.description)
                && Objects.equals(comment, o.comment) && Objects.equals(date, o.date)
                && Objects.equals(places, o.places) && Objects.equals(userGroups, o.userGroups);
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields equals compares, which keeps equal objects at equal
        // hashes.
        return Objects.hash(name, description, comment, date);
    }

    /** Builds the workshop state of an event entity. */
    public static final class EventItemMapper {
        private EventItemMapper() {
        }

        public static EventViewModel map(Event event) {
            EntityObject entity = event.getEntity();
            // a new event starts at the next full hour, which the user changes in the date picker
            long start = entity.hasEntry("dateStart") ? entity.getLongOrZero("dateStart")
                    : (System.currentTimeMillis() / 3_600_000 + 1) * 3600;
            // Without a stored end the schedule's end is null rather than 0.
            Long end = entity.hasEntry("dateEnd") ? Long.valueOf(entity.getLongOrZero("dateEnd")) : null;
            boolean allDay = entity.getBoolean("isAllDayEvent", false);
            List<Place> places = new ArrayList<>();
            for (EntityObject place : entity.getRelated("place")) {
                places.add(new Place(place));
            }
            // The description is read from the "info" key, and user groups start as an empty list
            // for the picker to fill.
            return new EventViewModel(event, entity.getStringOrEmpty("name"), entity.getStringOrEmpty("info"),
                    entity.getStringOrEmpty("comment"), new EventSchedule(allDay, start, end), places, new ArrayList<>());
        }
    }
}
