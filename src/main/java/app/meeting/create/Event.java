/*
 * Wraps a meeting entity for editing. The private constructor reads name, info, category, times,
 * the first related place and the chosen participants once. Setters then change only these copies.
 * toScheduleEvent writes title, comment and both times back into the same entity and returns it.
 * The validation helpers compare the edited start and end.
 */
package app.meeting.create;

import app.engine.manager.DCUserManager;
import biz.i20.data.database.entity.EntityObject;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * A meeting as the meeting form edits it: topic, comment, theme, time, place and participants.
 * Built from the meeting entity (a new meeting has an entity without a name).
 */
public final class Event {
    private final EntityObject entity;
    private String title;
    private String comment;
    private String theme;
    private ZonedDateTime dateStart;
    private ZonedDateTime dateEnd;
    private EntityObject place;
    private final List<EntityObject> participants;

    /**
     * Built only through from.
     */
    private Event(EntityObject entity) {
        this.entity = entity;
        this.title = entity.getStringOrEmpty("name");
        this.comment = entity.getStringOrEmpty("info");
        this.theme = entity.getStringOrNull("meetingCategory");
        // A missing time reads as zero seconds, i.e. the epoch start in the device's zone.
        this.dateStart = dateOf(entity, "dateStart");
        this.dateEnd = dateOf(entity, "dateEnd");
        List<EntityObject> places = entity.getRelated("place");
        // Only the first related place is kept; none gives null.
        this.place = places.isEmpty() ? null : places.get(0);
        // A copy, so editing participants leaves the entity's choices as they were.
        this.participants = new ArrayList<>(entity.getChoices());
    }

    private static ZonedDateTime dateOf(EntityObject entity, String key) {
        // Entity times are epoch seconds, shown in the device's current time zone.
        return ZonedDateTime.ofInstant(Instant.ofEpochSecond(entity.getLongOrZero(key)), ZoneId.systemDefault());
    }

    public static Event from(EntityObject entity) {
        return new Event(entity);
    }

    public EntityObject getEntity() {
        return entity;
    }

    public int getId() {
        return entity.getId();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public ZonedDateTime getDateStart() {
        return dateStart;
    }

    public void setDateStart(ZonedDateTime dateStart) {
        this.dateStart = dateStart;
    }

    public ZonedDateTime getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(ZonedDateTime dateEnd) {
        this.dateEnd = dateEnd;
    }

    public EntityObject getPlace() {
        return place;
    }

    public void setPlace(EntityObject place) {
        this.place = place;
    }

    /** The participants chosen so far (the list is edited in place). */
    public List<EntityObject> getParticipants() {
        return participants;
    }

    /** The participants other than the signed-in user. */
    public List<EntityObject> getInvitedUsers() {
        // Compares ids with the signed-in user's; everyone else, in order, is invited.
        int me = DCUserManager.getInstance().getUserId();
        List<EntityObject> invited = new ArrayList<>();
        for (EntityObject participant : participants) {
            if (participant.getId() != me) {
                invited.add(participant);
            }
        }
        return invited;
    }

    /**
     * Same values as getTitle, getComment and getTheme, under the entity's key names.
     */
    public String getName() {
        return title;
    }

    public String getInfo() {
        return comment;
    }

    public String getMeetingCategory() {
        return theme;
    }

    public boolean isEndBeforeStart() {
        // Equal times count as end-before-start: 10:00 to 10:00 returns true.
        return !dateEnd.isAfter(dateStart);
    }

    public boolean isShorterThan(Duration duration) {
        // E.g. 10:00 to 10:30 against one hour is true; an end before the start gives a negative
        // duration and is true as well.
        return Duration.between(dateStart, dateEnd).compareTo(duration) < 0;
    }

    /** The meeting as an event of my schedule: its entity with the edited values. */
    public EntityObject toScheduleEvent() {
        // Changes the wrapped entity in place; the returned object is that same entity.
        entity.put("name", title);
        entity.put("info", comment);
        // toEpochSecond drops any sub-second part.
        entity.put("dateStart", dateStart.toEpochSecond());
        entity.put("dateEnd", dateEnd.toEpochSecond());
        return entity;
    }
}
