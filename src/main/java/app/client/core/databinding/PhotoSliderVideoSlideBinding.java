/*
 * Gives the video slide its own binding type. It takes the external play button, the progress bar,
 * the preview image and the player view from VideoItemBinding unchanged.
 */
package app.client.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.VideoItemBinding;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

/**
 * Base binding of photo_slider_video_slide under the name the video slide uses: the preview, the
 * progress, the player and the external play button.
 */
public abstract class PhotoSliderVideoSlideBinding extends VideoItemBinding {

    protected PhotoSliderVideoSlideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView externalVideoPlay, ProgressBar pg, ImageView preview, SimpleExoPlayerView video) {
        // The views are passed by position, so the order must match VideoItemBinding's
        // constructor.
        super(_bindingComponent, _root, _localFieldCount, externalVideoPlay, pg, preview, video);
    }
}
