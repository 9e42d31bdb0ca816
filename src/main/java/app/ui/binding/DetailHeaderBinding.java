/*
 * Abstract binding base for a video set item header: it stores text views, containers, a thumbnail
 * and an included ImageTitleBinding, and declares setItem for subclasses to push a VideoSetItem
 * into the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.response.VideoSetItem;

public abstract class DetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final ImageTitleBinding imageTitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout actionsContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected VideoSetItem item;

  protected DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, ConstraintLayout container, TextView caption,
      TextView timestamp, ImageTitleBinding imageTitle, ImageView thumbnail,
      ConstraintLayout buttons, TextView status, TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
    this.caption = caption;
    this.timestamp = timestamp;
    this.imageTitle = imageTitle;
    // Registers the included ImageTitleBinding as a child of this binding so the library carries
    // rebinds and lifecycle through to it; it has to follow the field assignment because it reads
    // that field.
    setContainedBinding(this.imageTitle);;
    this.thumbnail = thumbnail;
    // actionsContainer, statusText and footerText take the buttons, status and footer arguments
    // under different names.
    this.actionsContainer = buttons;
    this.statusText = status;
    this.footerText = footer;
  }

  public abstract void setItem(@Nullable VideoSetItem item);
}
