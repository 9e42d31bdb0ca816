/*
 * Unchecked exception that declares no message, code or other members.
 */
package app.meeting.component;

public final class MeetingRuntimeException extends RuntimeException {
}
