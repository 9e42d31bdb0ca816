/*
 * Abstract data binding base for a video screen that holds a circular progress view and an
 * ExoPlayer view, with setActivity taking a VideoActivity variable.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ui.activity.video.VideoActivity;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public abstract class VideoBinding extends ViewDataBinding {
    public final CircularProgressView pg;
    public final SimpleExoPlayerView video;

    protected VideoBinding(Object bindingComponent, View root, int localFieldCount,
        CircularProgressView pg
        , SimpleExoPlayerView video) {
        super(bindingComponent, root, localFieldCount);
        this.pg = pg;
        this.video = video;
    }

    /**
     * This base keeps no field for the activity.
     */
    public abstract void setActivity(VideoActivity activity);

}
