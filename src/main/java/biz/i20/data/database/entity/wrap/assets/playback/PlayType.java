/*
 * Two ways to play a video; MediaItem.getPlayType picks one from the url.
 */
package biz.i20.data.database.entity.wrap.assets.playback;

/**
 * How a video asset is played: in the app's own player (a video file), or outside the app (a page
 * of a video service such as YouTube or Vimeo).
 */
public enum PlayType {
    INTERNAL,
    EXTERNAL
}
