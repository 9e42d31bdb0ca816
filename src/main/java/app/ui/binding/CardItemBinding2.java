package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.ui.list.user.ListUserComponent;

/**
 * Binding for a user card that shows a ListUserComponent. The badge and layout views are accepted
 * by the constructor but not stored, so no field exposes them.
 */
public abstract class CardItemBinding2 extends ViewDataBinding {
  public final LinearLayout container;

  public final MaterialCardView card;

  public final CheckBox checkBox;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge, LinearLayout container, MaterialCardView card, CheckBox checkBox,
      ImageView imageView, TextView titleView, ConstraintLayout layoutView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.card = card;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Subclasses decide how the item maps onto the card views.
   */
  public abstract void setItem(ListUserComponent item);
}
