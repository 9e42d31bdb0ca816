package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.core.feature.engine.component.auth.consent.screen.AuthFragment;

/**
 * Binding for a consent row with a title, an action button and an optional checkbox.
 */
public abstract class CheckableActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button actionButton;

  /**
   * Nullable because the checkbox may be absent from some layout variants.
   */
  @Nullable
  public final CheckBox checkBox;

  @Bindable
  protected AuthFragment fragment;

  /**
   * belowCheck is accepted but not kept.
   */
  protected CheckableActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, Button actionButton, CheckBox checkBox, TextView belowCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
  }

  public abstract void setFragment(@Nullable AuthFragment fragment);
}
