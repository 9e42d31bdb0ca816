/*
 * Abstract data-binding base for a profile screen made of four MaterialCardViews, row containers,
 * a footer and five included TitleBinding sub-layouts. The constructor only stores the view
 * references a subclass passes in and registers the included bindings with this one. No model or
 * setter is declared, so any data shown comes from the subclass or from the included bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProfileCardsBinding extends ViewDataBinding {
  public final TitleBinding headerCard;

  public final MaterialCardView firstCard;

  public final MaterialCardView secondCard;

  public final MaterialCardView thirdCard;

  public final LinearLayout firstRow;

  public final TitleBinding firstCardIcon;

  public final FrameLayout secondRow;

  public final TextView secondTitle;

  public final TitleBinding secondCardIcon;

  public final FrameLayout thirdRow;

  public final MaterialCardView fourthCard;

  public final TitleBinding thirdCardIcon;

  public final TitleBinding fourthCardIcon;

  public final FrameLayout footer;

  protected ProfileCardsBinding(Object component, View root, int fieldLocalsCount,
      TitleBinding headerCard, MaterialCardView firstCard, MaterialCardView secondCard,
      MaterialCardView thirdCard, LinearLayout firstRow, TitleBinding firstCardIcon,
      FrameLayout secondRow, TextView secondTitle, TitleBinding secondCardIcon,
      FrameLayout thirdRow, MaterialCardView fourthCard, TitleBinding thirdCardIcon,
      TitleBinding fourthCardIcon, LinearLayout secondRow2, FrameLayout footer) {
    super(component, root, fieldLocalsCount);
    this.headerCard = headerCard;
    // setContainedBinding makes this binding the container of the included TitleBinding. A rebind
    // requested by the child is then forwarded here and runs in this binding's pass. The same call
    // is made once for each of the five TitleBinding fields.
    setContainedBinding(this.headerCard);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.firstRow = firstRow;
    this.firstCardIcon = firstCardIcon;
    setContainedBinding(this.firstCardIcon);
    this.secondRow = secondRow;
    this.secondTitle = secondTitle;
    this.secondCardIcon = secondCardIcon;
    setContainedBinding(this.secondCardIcon);
    this.thirdRow = thirdRow;
    this.fourthCard = fourthCard;
    this.thirdCardIcon = thirdCardIcon;
    setContainedBinding(this.thirdCardIcon);
    this.fourthCardIcon = fourthCardIcon;
    setContainedBinding(this.fourthCardIcon);
    this.footer = footer;
  }
}
