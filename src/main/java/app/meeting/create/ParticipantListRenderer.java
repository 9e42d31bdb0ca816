package app.meeting.create;

/**
 * The participant row of a meeting (UserProfileBinding2). The layouts read no member of it.
 */
public class ParticipantListRenderer {
}
