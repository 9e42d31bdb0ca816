/*
 * Abstract binding base for a photo slider layout: a ViewPager between an included media player
 * binding and an included image text binding, with setPagerState taking the PhotoSliderComponent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import biz.i20.campuzcore.ng.engine.component.photoslider.PhotoSliderComponent;

public abstract class PagerTabsBinding extends ViewDataBinding {
  @NonNull
  public final MediaPlayerBinding mediaPlayer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageTextViewBinding imageText;

  @Bindable
  protected PhotoSliderComponent pagerState;

  protected PagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaPlayerBinding mediaPlayer, ViewPager pager, ImageTextViewBinding authorInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaPlayer = mediaPlayer;
    // Each included binding is registered as a child right after its field is set, so rebinds and
    // lifecycle pass down to it; imageText comes from the authorInfoLayout argument.
    setContainedBinding(this.mediaPlayer);;
    this.pager = pager;
    this.imageText = authorInfoLayout;
    setContainedBinding(this.imageText);;
  }

  public abstract void setPagerState(@Nullable PhotoSliderComponent pagerState);
}
