/*
 * Abstract data-binding base for an icon-and-text row tied to a FilterBlockItem. The subclass sets
 * the item through setItem, with mItem reserved for it, and receives the icon and text views
 * through this constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.filter.viewmode2.FilterBlockItem;

public abstract class ImageTextBinding5 extends ViewDataBinding {
  public final ImageView icon;

  public final TextView text;

  protected FilterBlockItem mItem;

  protected ImageTextBinding5(Object component, View root, int fieldLocalsCount,
      ImageView icon, TextView text) {
    super(component, root, fieldLocalsCount);
    this.icon = icon;
    this.text = text;
  }

  public abstract void setItem(FilterBlockItem item);
}
