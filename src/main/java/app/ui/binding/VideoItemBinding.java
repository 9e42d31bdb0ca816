package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import e.a.b.c0.d.a.m2.photoslider.VideoSlide;

/**
 * Binding base for a video slide: cover, thumbnail, progress bar and player view, bound to one
 * VideoSlide item.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
  protected VideoSlide mItem;

  public final ImageView coverImage;

  public final ProgressBar progressBar;

  public final ImageView thumbnail;

  public final SimpleExoPlayerView playerView;

  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ProgressBar progressBar, ImageView thumbnail,
      SimpleExoPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.progressBar = progressBar;
    this.thumbnail = thumbnail;
    this.playerView = playerView;
  }

  public abstract void setItem(VideoSlide item);
}
