/*
 * Abstract data-binding base holding one ImageView. A subclass implements setImage to accept an
 * ObraZoComponent, with mImage reserved for it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.obrazo.ObraZoComponent;

public abstract class ImageItemBinding3 extends ViewDataBinding {
  public final ImageView imageView;

  protected ObraZoComponent mImage;

  protected ImageItemBinding3(Object component, View root, int fieldLocalsCount,
      ImageView imageView) {
    super(component, root, fieldLocalsCount);
    this.imageView = imageView;
  }

  public abstract void setImage(ObraZoComponent image);
}
