/*
 * Gives the display name of one video quality.
 */
package exoplayer.delegate;

/**
 * A video quality as shown to the user (e.g. "720p").
 */
public interface VideoQualityInfo {
    String getName();
}
