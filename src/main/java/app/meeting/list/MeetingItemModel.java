/*
 * Builds an immutable snapshot of what a meeting list row shows. create reads the meeting entity
 * once and takes several values from it. The time text is set only when a dateStart entry exists.
 * The place comes from the first related place entity, or else from the plain "place" string. It
 * also computes a countdown from now to the start, picks the participant with AUTHOR status as
 * creator and checks whether the signed-in user's own entry is still INVITED. Value equality over
 * all fields lets two snapshots of a meeting be compared.
 */
package app.meeting.list;

import android.content.Context;

import app.engine.manager.DCUserManager;
import app.meeting.component.EventTimeText;
import app.meeting.component.TimeLeftFormatter;
import app.meeting.screen.MeetingStatus;
import app.paging.AppContextKt;
import biz.i20.data.database.entity.EntityObject;

import org.threeten.bp.ZonedDateTime;

import java.util.List;
import java.util.Objects;

/**
 * What a meeting row shows, computed once from the meeting entity: title, time, place, comment,
 * the time left until it starts, who invited the user and whether the invitation waits for an
 * answer.
 */
public final class MeetingItemModel {
    private final String title;
    private final String time;
    /**
     * create always passes false; only a direct call of the public constructor can set this to
     * true.
     */
    private final boolean hideTime;
    private final String comment;
    private final String place;
    /**
     * True when the signed-in user's own participant entry has INVITED status, meaning the
     * invitation still waits for an answer.
     */
    private final boolean highlighted;
    /**
     * True only when the meeting has a start time and the formatter returned a countdown; timeLeft
     * then holds that text, otherwise it is "".
     */
    private final boolean scheduleVisible;
    private final String timeLeft;
    /**
     * A fixed label taken from a string resource; it is the same for every meeting.
     */
    private final String timeBefore;
    private final EntityObject creator;
    /**
     * True when the author participant's id equals the signed-in user's id; false when no
     * participant has AUTHOR status.
     */
    private final boolean createdByMe;

    public MeetingItemModel(String title, String time, boolean hideTime, String comment, String place, boolean highlighted,
                            boolean scheduleVisible, String timeLeft, String timeBefore, EntityObject creator, boolean createdByMe) {
        this.title = title;
        this.time = time;
        this.hideTime = hideTime;
        this.comment = comment;
        this.place = place;
        this.highlighted = highlighted;
        this.scheduleVisible = scheduleVisible;
        this.timeLeft = timeLeft;
        this.timeBefore = timeBefore;
        this.creator = creator;
        this.createdByMe = createdByMe;
    }

    public static MeetingItemModel create(EntityObject meeting, MeetingListItem item) {
        Context ctx = AppContextKt.appContext();
        // Without a dateStart entry the time text is empty instead of formatted.
        String time = meeting.hasEntry("dateStart") ? new EventTimeText(meeting).formatEventTime(ctx) : "";
        List<EntityObject> places = meeting.getRelated("place");
        // A related place entity wins over the free-text "place" field, and with several related
        // places only the first one's name is used. Example: with no related places and a place
        // field of "Room 4", the row shows "Room 4".
        String place = places.isEmpty() ? meeting.getStringOrEmpty("place") : places.get(0).getStringOrEmpty("name");

        String timeLeft = "";
        boolean scheduleVisible = false;
        ZonedDateTime start = meeting.zonedDateTimeOrNullFor("dateStart");
        if (start != null) {
            // The formatter gets the current time and the start time; a null answer keeps the
            // countdown hidden and leaves timeLeft empty.
            String left = TimeLeftFormatter.INSTANCE.getTimeLeft(ctx, ZonedDateTime.now(), start);
            if (left != null) {
                timeLeft = left;
                scheduleVisible = true;
            }
        }

        EntityObject creator = null;
        // Scans the participants in order and keeps the first one with AUTHOR status; any later
        // author is ignored.
        for (EntityObject participant : meeting.getChoices()) {
            if (MeetingStatus.Companion.fromEntity(participant) == MeetingStatus.AUTHOR) {
                creator = participant;
                break;
            }
        }
        boolean createdByMe = creator != null && creator.getId() == DCUserManager.getInstance().getUserId();
        // myEntry returns null when the user is not among the participants, and its status then
        // decides highlighted.
        EntityObject mine = MeetingParticipationChecker.myEntry(meeting);
        boolean highlighted = MeetingStatus.Companion.fromEntity(mine) == MeetingStatus.INVITED;

        return new MeetingItemModel(meeting.getStringOrEmpty("name"), time, false, meeting.getStringOrEmpty("info"), place,
                highlighted, scheduleVisible, timeLeft, ctx.getString(app.databinding.StringIds.component_time_counter_before_start),
                creator, createdByMe);
    }

    public String getTitle() { return title; }
    public String getTime() { return time; }
    public boolean getHideTime() { return hideTime; }
    public String getComment() { return comment; }
    public String getPlace() { return place; }
    public boolean getHighlighted() { return highlighted; }
    public boolean getScheduleVisible() { return scheduleVisible; }
    public String getTimeLeft() { return timeLeft; }
    public String getTimeBefore() { return timeBefore; }
    public EntityObject getCreator() { return creator; }
    public boolean getCreatedByMe() { return createdByMe; }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MeetingItemModel)) {
            return false;
        }
        MeetingItemModel o = (MeetingItemModel) other;
        return Objects.equals(title, o.title) && Objects.equals(time, o.time) && hideTime == o.hideTime
                && Objects.equals(comment, o.comment) && Objects.equals(place, o.place) && highlighted == o.highlighted
                && scheduleVisible == o.scheduleVisible && Objects.equals(timeLeft, o.timeLeft)
                && Objects.equals(timeBefore, o.timeBefore) && Objects.equals(creator, o.creator)
                && createdByMe == o.createdByMe;
    }

    @Override
    public int hashCode() {
        // Hashes only some of the fields that equals compares. Equal models still hash alike, but
        // models that differ only in the other fields get the same hash.
        return Objects.hash(title, time, comment, place, highlighted, timeLeft);
    }
}
