/*
 * Abstract binding base for a profile line made of an icon and a text. The Space passed in is not
 * kept. The MyProfileItem in mItem has no setter here, so only subclasses or same-package code can
 * assign it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.education.MyProfileItem;

public abstract class IconTextBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView textView;

  protected MyProfileItem mItem;

  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, Space space, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.textView = textView;
  }
}
