/*
 * Finds the signed-in user's participant entry by comparing each participant's id with the current
 * user id. Participation then follows from that entry's MeetingStatus.
 */
package app.meeting.list;

import app.engine.manager.DCUserManager;
import app.meeting.screen.MeetingStatus;
import biz.i20.data.database.entity.EntityObject;

/**
 * Tells whether the signed-in user takes part in a meeting: the user's own entry among the
 * meeting's participants (choices) is accepted, or the user is its author.
 */
public final class MeetingParticipationChecker {
    private MeetingParticipationChecker() {
    }

    /** The signed-in user's participant entry of the meeting; null when not invited. */
    public static EntityObject myEntry(EntityObject meeting) {
        int userId = DCUserManager.getInstance().getUserId();
        for (EntityObject participant : meeting.getChoices()) {
            // The first participant whose id equals the user id is returned.
            if (participant.getId() == userId) {
                return participant;
            }
        }
        return null;
    }

    public static boolean isParticipating(EntityObject meeting) {
        EntityObject entry = myEntry(meeting);
        // The entry may be null here. Only ACCEPTED or AUTHOR count as taking part, so INVITED or
        // any other status gives false.
        MeetingStatus status = MeetingStatus.Companion.fromEntity(entry);
        return status == MeetingStatus.ACCEPTED || status == MeetingStatus.AUTHOR;
    }
}
