/*
 * Abstract data binding base for a card layout: it keeps the avatar, card, container and four text
 * views as final public fields, and declares a bindable ListAdapterHelper field for subclasses to
 * bind against.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import contacts.ListAdapterHelper;

public abstract class CardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView detail;

  @Bindable
  protected ListAdapterHelper adapterHelper;

  protected CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout icon, ImageView avatar, CardView card, ConstraintLayout container,
      TextView title, ImageView overflowButton, TextView subtitle, TextView caption,
      TextView detail, TextView state) {
    // The base constructor must run first; it takes the binding component, the root view and the
    // count of observed local fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.card = card;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
    this.detail = detail;
  }
}
