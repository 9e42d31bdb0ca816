/*
 * Base binding that keeps the badge and title text views and the icon and program badge images as
 * public final fields, each set once in the constructor from the views a subclass passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an item with a title, badge, icon and program badge icon.
 */
public abstract class ItemInfoBinding extends ViewDataBinding {
  public final TextView badge;
  public final ImageView icon;
  public final ImageView programBadge;
  public final TextView title;

  /**
   * Subclasses pass the views in this parameter order: badge, icon, programBadge, title.
   */
  protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, ImageView icon, ImageView programBadge,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.icon = icon;
    this.programBadge = programBadge;
    this.title = title;
  }
}
