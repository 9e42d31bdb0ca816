package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import biz.i20.campuzcore.ng.engine.component.parts.headers.EventEntityHeader;

/**
 * Filter row bound to an EventEntityHeader. The views come in the order of their names (badge,
 * date, ..., title, titleSubstrate); the place, tags wrapper, time and title substrate views are
 * passed in but dropped; only eight views are exposed as fields.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
  public final ImageView headerImage;

  public final TextView title;
  public final TextView date;

  public final CheckBox favoriteBtn;

  public final CheckBox favoriteBtnDummy;

  public final ConstraintLayout cardRoot;

  public final ImageView badge;

  public final FlexboxLayout tags;

  public final TextView countView;

  protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge, TextView date, CheckBox favoriteBtn, CheckBox favoriteBtnDummy,
      ConstraintLayout cardRoot, ImageView headerImage, TextView place,
      FlexboxLayout tags, FrameLayout countContainer, TextView stateView,
      TextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.title = title;
    this.date = date;
    this.favoriteBtn = favoriteBtn;
    this.favoriteBtnDummy = favoriteBtnDummy;
    this.cardRoot = cardRoot;
    this.badge = badge;
    this.tags = tags;
    this.countView = stateView;
  }

  /**
   * Subclasses map the header onto the checkboxes, tags and count.
   */
  public abstract void setItem(EventEntityHeader item);
}
