/*
 * Adds a duration setter to whatever PassedListener already declares.
 */
package biz.i20.ellero.widget.firegram;

/**
 * A firegram view that follows playback: it is told the video length and the elapsed position,
 * both in milliseconds.
 */
public interface TimeProcess extends PassedListener {
    void setDuration(long durationInMillis);
}
