package app.player.youtube;

/**
 * Player of YouTube videos (YoutubePlayerWebViewImpl plays them in a WebView).
 */
public interface YoutubePlayer {

    /** Loads the video a YouTube URL points at and plays it. */
    void loadVideoByUrl(String videoUrl);
}
