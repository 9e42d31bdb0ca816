/*
 * Declares the base binding for an image slider layout. It holds the title text view and the
 * ViewPager that a subclass passes in, and leaves setPagerItem for that subclass to implement
 * against an ImageSliderPart.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import biz.i20.campuzcore.ng.engine.component.parts.slider.ImageSliderPart;

/**
 * Title over a ViewPager, fed by an ImageSliderPart.
 */
public abstract class PartialImageSliderBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ViewPager pager;

  protected PartialImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.pager = pager;
  }

  public abstract void setPagerItem(ImageSliderPart pagerItem);
}
