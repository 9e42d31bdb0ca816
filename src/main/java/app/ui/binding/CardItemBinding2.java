/*
 * Abstract binding base for a selectable person card that exposes the card, checkbox, portrait,
 * title, profession text and badge container. setItem() is the hook through which a generated
 * subclass binds a ListUserComponent to those views.
 */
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

public abstract class CardItemBinding2 extends ViewDataBinding {
  public final LinearLayout badges;

  public final MaterialCardView card;

  public final CheckBox checkbox;

  public final ImageView portrait;

  public final TextView title;

  public final TextView profession;

  /**
   * The single badge ImageView and the ConstraintLayout are accepted but not stored, so callers
   * can reach only the six views assigned below.
   */
  protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badge, LinearLayout badges, MaterialCardView card, CheckBox checkbox,
      ImageView portrait, TextView title, ConstraintLayout layoutView,
      TextView profession) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badges = badges;
    this.card = card;
    this.checkbox = checkbox;
    this.portrait = portrait;
    this.title = title;
    this.profession = profession;
  }

  public abstract void setItem(ListUserComponent item);
}
