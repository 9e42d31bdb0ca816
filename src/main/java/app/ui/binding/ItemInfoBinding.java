package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an item with a title, detail, image and like icon.
 */
public abstract class ItemInfoBinding extends ViewDataBinding {
  public final TextView detail;
  public final ImageView image;
  public final ImageView like;
  public final TextView title;

  protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail, ImageView image, ImageView like,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.image = image;
    this.like = like;
    this.title = title;
  }
}
