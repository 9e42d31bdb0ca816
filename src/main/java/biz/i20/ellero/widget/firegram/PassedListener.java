/*
 * Receives the amount of playback time that has passed.
 */
package biz.i20.ellero.widget.firegram;

public interface PassedListener {
    void setPassed(long passed);
}
