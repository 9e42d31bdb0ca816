/*
 * Abstract binding for a card layout that exposes its ImageView and title TextView, with a
 * concrete subclass implementing setItem to bind a GalleryListItem into them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.home.cards.GalleryListItem;

public abstract class CardImageBinding extends ViewDataBinding {
  // views
  public final ImageView imageView;
  public final TextView title;


  protected CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount
          , CardView cardView, ImageView imageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.title = title;
  }

  /**
   * Supplied by a concrete subclass, which decides how the GalleryListItem reaches the image and
   * the title.
   */
  public abstract void setItem(GalleryListItem viewModel);
}
