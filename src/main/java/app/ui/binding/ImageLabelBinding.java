/*
 * Abstract binding base for a contest header made of an image and a title text. setItem() is the
 * hook through which a generated subclass receives the ContestHeader for both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.headers.ContestHeader;

public abstract class ImageLabelBinding extends ViewDataBinding {
  public final ImageView headerImage;

  public final TextView title;

  protected ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.title = title;
  }

  public abstract void setItem(ContestHeader item);
}
