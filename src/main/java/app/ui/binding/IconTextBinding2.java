/*
 * Base binding for a layout with an icon, a title and a schedule text; it stores the three views a
 * concrete subclass maps and passes in as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {

  public final ImageView icon;

  public final TextView title;

  public final TextView schedule;

  protected IconTextBinding2(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView icon,
      TextView title,
      TextView schedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.schedule = schedule;
  }
}
