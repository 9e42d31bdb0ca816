/*
 * Empty marker interface, declaring no methods or constants of its own.
 */
package app.meeting.component;

public interface MeetingMarker {
}
