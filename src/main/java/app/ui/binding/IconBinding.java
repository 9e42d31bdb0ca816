/*
 * Abstract binding base for one ImageView; subclasses implement setIcon to take a BaseImagePart,
 * which may be null, as the layout's variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.image.BaseImagePart;

public abstract class IconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  protected IconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setIcon(@Nullable BaseImagePart icon);
}
