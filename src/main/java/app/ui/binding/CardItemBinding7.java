/*
 * Abstract data-binding base for a card row with a check box, a title, a subtitle and a
 * flex-wrapped tag area. It only keeps the view references a subclass passes in. No model field or
 * setter is declared here, so any bound data lives in the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class CardItemBinding7 extends ViewDataBinding {
  public final CardView cardView;

  public final CheckBox checkBox;

  public final TextView titleView;

  public final FlexboxLayout tagsLayout;

  public final TextView subtitleView;

  protected CardItemBinding7(Object component, View root, int fieldLocalsCount,
      CardView cardView, CheckBox checkBox, TextView titleView, FlexboxLayout tagsLayout,
      TextView subtitleView) {
    super(component, root, fieldLocalsCount);
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.titleView = titleView;
    this.tagsLayout = tagsLayout;
    this.subtitleView = subtitleView;
  }
}
