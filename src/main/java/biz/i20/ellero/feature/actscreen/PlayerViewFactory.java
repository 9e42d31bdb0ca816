package biz.i20.ellero.feature.actscreen;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.exoplayer2.ui.PlayerView;

import biz.i20.ellero.feature.actscreen.player.ExoPlayerVideoPlayerImpl;
import biz.i20.ellero.feature.actscreen.player.VideoPlayer;
import biz.i20.ellero.feature.actscreen.player.YouTubePlayerWebViewImpl;
import app.network.response2.ActMeta;
import app.network.response2.ActPart;

/**
 * Picks the player implementation by {@link ActMeta.VideoProvider}.
 */
public final class PlayerViewFactory {

    /**
     * Single shared instance; the constructor is private.
     */
    public static final PlayerViewFactory instance = new PlayerViewFactory();

    private PlayerViewFactory() {
    }


    /**
     * Creates the player for the given video.
     * Note that each call creates a new View and adds it to the container.
     *
     * @param playerViewContainer ViewGroup to place view into
     * @param video Video which should be played
     * @param part part of the act, may be null
     * @return instance of [VideoPlayer]
     */
    public final VideoPlayer createView(ViewGroup playerViewContainer,
                                        ActMeta video,
                                        ActPart part) {

        // A null provider skips the switch and falls through to ExoPlayer; switching on a null
        // enum would throw.
        ActMeta.VideoProvider provider = video.getProvider();
        if (provider != null) {
            // Only YouTube gets a WebView player; every other provider uses ExoPlayer.
            switch (provider) {
                case VIDEO_YOUTUBE: {
                    WebView webView = new WebView(playerViewContainer.getContext());
                    // The view is attached before the player wraps it, so each call leaves one
                    // more child in the container.
                    playerViewContainer.addView(webView);
                    return new YouTubePlayerWebViewImpl(webView, video.getVideoId(), part);
                }
            }
        }

        PlayerView playerView = new PlayerView(playerViewContainer.getContext());

        // The built-in ExoPlayer controls are turned off.
        playerView.setUseController(false);

        playerViewContainer.addView(playerView);
        return new ExoPlayerVideoPlayerImpl(playerView, video, part);

    }

}
