package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.client.main.feature.screen.component.authorization.AuthorizationComponent;

/**
 * Holds the views of this layout plus its view model and loading flag. Only three included input
 * fields are passed to setContainedBinding(); the subtitle and help views are taken by the constructor but not kept.
 */
public abstract class ToolbarItemBinding extends ViewDataBinding {
  public final TextView titleView;

  public final InputFieldBinding firstInput;

  public final InputFieldBinding secondInput;

  public final ImageView iconView;

  public final InputFieldBinding thirdInput;

  protected AuthorizationComponent mViewModel;

  protected boolean mLoading;

  protected ToolbarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, InputFieldBinding firstInput, InputFieldBinding secondInput,
      ImageView iconView, TextView subtitleView, InputFieldBinding thirdInput,
      TextView helpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.firstInput = firstInput;
    // Each included input binding is passed to setContainedBinding() right after assignment, so it is never handed
    // over as null by this constructor.
    setContainedBinding(this.firstInput);
    this.secondInput = secondInput;
    setContainedBinding(this.secondInput);
    this.iconView = iconView;
    this.thirdInput = thirdInput;
    setContainedBinding(this.thirdInput);
  }

  public abstract void setViewModel(AuthorizationComponent viewModel);

  public abstract void setLoading(boolean loading);
}
