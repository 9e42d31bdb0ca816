package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import e.a.b.c0.d.a.u1.j.event.EventListItemHolder;

/**
 * Binding base for an event review card with a check box, tag and flex layouts and four extra text
 * views, bound to an EventListItemHolder.
 */
public abstract class ReviewCardBinding extends ViewDataBinding {
  public final ImageView icon;

  public final CardView card;

  public final TextView titleView;

  public final CheckBox checkBox;

  public final TextView subtitleView;

  public final LinearLayout tagLayout;

  public final FlexboxLayout flexLayout;

  public final TextView extraView1;

  public final TextView extraView2;

  public final TextView extraView3;

  public final TextView extraView4;

  protected ReviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CardView card, TextView titleView, CheckBox checkBox, TextView subtitleView,
      LinearLayout tagLayout, FlexboxLayout flexLayout, TextView extraView1, TextView extraView2,
      TextView extraView3, TextView extraView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.card = card;
    this.titleView = titleView;
    this.checkBox = checkBox;
    this.subtitleView = subtitleView;
    this.tagLayout = tagLayout;
    this.flexLayout = flexLayout;
    this.extraView1 = extraView1;
    this.extraView2 = extraView2;
    this.extraView3 = extraView3;
    this.extraView4 = extraView4;
  }

  public abstract void setReview(EventListItemHolder review);
}
