package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.guide.BannerViewModel;

/**
 * Icon, label and action button row. Its handler is a BannerViewModel, set through setHandler.
 */
public abstract class ActionRowBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final Button actionButton;

  public final TextView labelView;

  protected BannerViewModel mHandler;

  protected ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, Button actionButton, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.labelView = labelView;
  }

  public abstract void setHandler(BannerViewModel handler);
}
