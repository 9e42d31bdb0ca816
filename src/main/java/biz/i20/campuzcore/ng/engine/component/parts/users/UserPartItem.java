/*
 * One row of the group picker: it holds its own copy of a user group, shows the role name and a
 * selected-count label through an item binding, and forwards clicks and cancels to its owner's
 * callbacks. bind must be called before refresh or setGroup, because both dereference the binding.
 */
package biz.i20.campuzcore.ng.engine.component.parts.users;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.StringIds;
import app.ui.binding.ItemDetailBinding;
import biz.i20.campuzcore.feature.picker.userpicker.model.UserRelGroup;
import app.paging.BindingContextKt;
import app.ui.util.ViewUtilsKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Displays a single group of users. */
public final class UserPartItem {
  /**
   * Null until bind is called.
   */
  public ItemDetailBinding binding;

  /**
   * Decides whether the arrow and cancel icons are shown; fixed for the row's lifetime.
   */
  private final boolean mutable;
  private final Function1<UserPartItem, Unit> onClickListener;
  private final Function1<UserPartItem, Unit> onCancelListener;

  public UserPartItem(
      UserRelGroup group,
      boolean mutable,
      Function1<? super UserPartItem, Unit> onClickListener,
      Function1<? super UserPartItem, Unit> onCancelListener) {
    this.mutable = mutable;
    this.onClickListener = (Function1<UserPartItem, Unit>) onClickListener;
    this.onCancelListener = (Function1<UserPartItem, Unit>) onCancelListener;
    // Stored through copy with the same role and user ids, so the row's group is not the object
    // the caller passed in.
    this.group = group.copy(group.getRole(), group.getUserIds());
  }

  public final ItemDetailBinding getBinding() {
    return binding;
  }

  public final void bind(ItemDetailBinding binding) {
    this.binding = binding;
    binding.setItem(this);

    TextView title = binding.title;
    title.setText(this.group.getRole().getName());
    ImageView arrow = binding.arrow;
    ViewUtilsKt.setVisibleOrInvisible(arrow, mutable);
    ImageView cancel = binding.cancel;
    ViewUtilsKt.setVisibleOrGone(cancel, mutable);
  }

  private final UserRelGroup group;

  public final void cancel() {
    onCancelListener.invoke(this);
  }

  public final void onClick() {
    onClickListener.invoke(this);
  }

  public final UserRelGroup getGroup() {
    return group;
  }

  public final void setGroup(UserRelGroup relGroup) {
    // Only the user ids are replaced and the role stays fixed, which fits the owner finding rows
    // by role.
    group.setUserIds(relGroup.getUserIds());
    refresh();
  }

  public final void refresh() {
    Context context = BindingContextKt.getRootContext(binding);
    TextView title = binding.title;
    title.setText(group.getRole().getName());
    TextView view = binding.value;
    Set<Integer> userIds = group.getUserIds();
    CharSequence text;
    // With three user ids the value reads as the selected label, a space, then a bold 3; an empty
    // set shows the not-selected label instead.
    if (!userIds.isEmpty()) {
      // "selected" label followed by the bold number of selected users
      String toHightlight = String.valueOf(userIds.size());
      SpannableStringBuilder ssbuilder =
          new SpannableStringBuilder()
              .append(context.getString(StringIds.selected))
              .append(" ");
      SpannableString str2 = new SpannableString(toHightlight);
      // The bold span covers every digit of the count, so a count such as 12 is bold in full.
      str2.setSpan(
          new StyleSpan(Typeface.BOLD),
          0,
          toHightlight.length(),
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      text = ssbuilder.append(str2);
    } else {
      text = context.getString(StringIds.not_selected);
    }
    view.setText(text);
  }
}
