package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.i20.campuzcore.ng.engine.component.access.ComponentAccessModel;

/**
 * Base of the binding of layout/component_access_check: the retry button, the page icon, the message,
 * the border and the list of the access check component, which is its view model.
 */
public abstract class AccessItemBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final ImageView pageView;

  @NonNull
  public final Button retryView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView messageView;

  @Bindable
  protected ComponentAccessModel viewModel;

  protected AccessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, ImageView pageView, Button retryView, RecyclerView list, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.pageView = pageView;
    this.retryView = retryView;
    this.list = list;
    this.messageView = messageView;
  }

  public abstract void setViewModel(@Nullable ComponentAccessModel viewModel);
}
