/*
 * Abstract data-binding base for a row tied to an EmptyStatePart, whose subclass implements
 * setItem. The constructor takes the views found in the layout and keeps only the container and
 * the icon, which comes from the iconView argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.quiz.state.EmptyStatePart;

/**
 * Holds the row container and icon; the concrete binding stores the item in mModel.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ImageView icon;

  protected EmptyStatePart mModel;

  protected ItemTextBinding(Object component, View root, int fieldLocalsCount,
      LinearLayout container, TextView titleView, ImageView iconView) {
    super(component, root, fieldLocalsCount);
    this.container = container;
    this.icon = iconView;
  }

  public abstract void setItem(EmptyStatePart item);
}
