/*
 * Hides a video slide's loading spinner and preview image and shows its player view once an
 * ExoPlayer state callback reports the ready state. Other states change nothing, and the binding
 * passed at construction is its only state.
 */
package biz.i20.campuzcore.ng.engine.component.photoslider;

import android.widget.ImageView;
import android.widget.ProgressBar;

import app.client.core.databinding.PhotoSliderVideoSlideBinding;
import exoplayer.delegate.ExoPlayerDelegate.OnPlayerStateChangedListener;

import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoReadyListener implements OnPlayerStateChangedListener {

    final PhotoSliderVideoSlideBinding binding;

    /**
     * The binding must already hold the inflated pg, preview and video views; a null binding fails
     * only on the first ready callback.
     */
    VideoReadyListener(PhotoSliderVideoSlideBinding videoItemBinding) {
        this.binding = videoItemBinding;
    }

    /**
     * Repeated ready callbacks reapply the same visibilities, so they have no further effect.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Once the player is ready, swap the placeholder for the video
        if (com.google.android.exoplayer2.Player.STATE_READY == playbackState) {
            ProgressBar progressBar = this.binding.pg;
            progressBar.setVisibility(android.view.View.GONE);
            ImageView imageView = this.binding.preview;
            imageView.setVisibility(android.view.View.GONE);
            PlayerView playerView = this.binding.video;
            playerView.setVisibility(android.view.View.VISIBLE);
        }
    }
}
