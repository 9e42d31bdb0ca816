package e.a.b.c0.d.a.m2.photoslider;

import android.widget.ImageView;
import android.widget.ProgressBar;

import app.client.core.databinding.PhotoSliderVideoSlideBinding;
import exoplayer.delegate.ExoPlayerDelegate.OnPlayerStateChangedListener;

import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoReadyListener implements OnPlayerStateChangedListener {

    final PhotoSliderVideoSlideBinding binding;

    VideoReadyListener(PhotoSliderVideoSlideBinding videoItemBinding) {
        this.binding = videoItemBinding;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // 3 is the player's ready state: swap the placeholder for the video
        if (3 == playbackState) {
            ProgressBar progressBar = this.binding.pg;
            progressBar.setVisibility(8);
            ImageView imageView = this.binding.preview;
            imageView.setVisibility(8);
            PlayerView playerView = this.binding.video;
            playerView.setVisibility(0);
        }
    }
}
