/*
 * Abstract base for a photo item binding that exposes one ImageView and leaves binding a
 * PhotoListItem to subclasses through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.cards.PhotoListItem;

public abstract class ItemImageBinding extends ViewDataBinding {
  protected ItemImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
  }
  //setters
  public abstract void setViewModel(@Nullable PhotoListItem viewModel);
  @NonNull
  public final ImageView image;
}
