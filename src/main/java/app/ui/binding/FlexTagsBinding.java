/*
 * Abstract binding base for a profile header with an avatar, a spacer, a flexbox of tags, an edit
 * text view and an included verified badge, bound to a ProfileViewModel variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import app.profile.education.ProfileViewModel;

public abstract class FlexTagsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final Space avatarSpace;

  @NonNull
  public final FlexboxLayout tagsContainer;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final UserVerifiedBadgeBinding verifiedBadge;

  @Bindable
  protected ProfileViewModel viewModel;

  /**
   * titleContainer is accepted but not kept as a field.
   */
  protected FlexTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, Space flCenter, FlexboxLayout tagsContainer, TextView nameView,
      View titleContainer, UserVerifiedBadgeBinding verifiedBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatar;
    this.avatarSpace = flCenter;
    this.tagsContainer = tagsContainer;
    // editButton takes the nameView argument; the stored field and the parameter name differ but
    // hold the same view.
    this.editButton = nameView;
    this.verifiedBadge = verifiedBadge;
    // Registers the included badge binding as a child so rebinds and lifecycle reach it; it runs
    // after the field is set because it reads that field.
    setContainedBinding(this.verifiedBadge);;
  }
}
