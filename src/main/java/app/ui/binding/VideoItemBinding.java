/*
 * Abstract data-binding base that fixes externalVideoPlay, pg, preview and video as public final
 * fields at construction and leaves setItem abstract for the concrete binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import biz.i20.campuzcore.ng.engine.component.photoslider.VideoSlide;

/**
 * Binding base for a video slide: cover, preview, progress bar and player view, bound to one
 * VideoSlide item.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
  /**
   * Nothing in this class assigns it, so it stays null until a subclass's setItem stores a slide.
   */
  protected VideoSlide mItem;

  public final ImageView externalVideoPlay;

  public final ProgressBar pg;

  public final ImageView preview;

  public final SimpleExoPlayerView video;

  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView externalVideoPlay, ProgressBar pg, ImageView preview,
      SimpleExoPlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.externalVideoPlay = externalVideoPlay;
    this.pg = pg;
    this.preview = preview;
    this.video = video;
  }

  public abstract void setItem(VideoSlide item);
}
