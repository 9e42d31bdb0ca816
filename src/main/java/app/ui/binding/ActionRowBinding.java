/*
 * Abstract data binding base for a row made of an icon, a title button and a subtitle text. The
 * constructor keeps the three views that a generated subclass hands over, and setHandler() is how
 * that subclass receives the BannerViewModel held in mHandler.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.guide.BannerViewModel;

public abstract class ActionRowBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final Button titleButton;

  public final TextView subtitleView;

  protected BannerViewModel mHandler;

  protected ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, Button titleButton, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleButton = titleButton;
    this.subtitleView = subtitleView;
  }

  public abstract void setHandler(BannerViewModel handler);
}
