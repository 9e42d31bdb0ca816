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
 * Binding for an access item with an icon, action button, title and an optional list.
 */
public abstract class AccessItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button actionButton;

  /**
   * Nullable because this list view may be absent from some layout variants.
   */
  @Nullable
  public final RecyclerView itemsList;

  @NonNull
  public final TextView title;

  @Bindable
  protected ComponentAccessModel accessModel;

  /**
   * actionLayout is accepted but not kept. The layout's action and text are exposed as
   * actionButton and title.
   */
  protected AccessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionLayout, ImageView icon, Button action, RecyclerView itemsList, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.actionButton = action;
    this.itemsList = itemsList;
    this.title = text;
  }

  public abstract void setAccessModel(@Nullable ComponentAccessModel accessModel);
}
