package app.meeting.create;

/**
 * The participant row of a meeting (PartialComponentMeetingParticipantItemBindingImpl). The layouts read no member of it.
 */
public class ParticipantListRenderer {
}
