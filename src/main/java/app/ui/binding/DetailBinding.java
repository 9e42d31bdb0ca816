package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.contacts.UserContactsListItem;

/**
 * Base for a user contact row: icon or placeholder, title, subtitle, status icon and description.
 */
public abstract class DetailBinding extends ViewDataBinding {
  //variables
  @Bindable protected UserContactsListItem mViewModel;
  /**
   * Six views in fixed order; the four TextViews share a type, so a swapped argument still
   * compiles.
   */
  protected DetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon
      , TextView placeholder
      , TextView title
      , TextView subtitle
      , ImageView statusIcon
      , TextView description) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.placeholder = placeholder;
    this.title = title;
    this.subtitle = subtitle;
    this.statusIcon = statusIcon;
    this.description = description;
  }
  //setters
  public abstract void setViewModel(@Nullable UserContactsListItem viewModel);
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView placeholder;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final TextView description;
}
