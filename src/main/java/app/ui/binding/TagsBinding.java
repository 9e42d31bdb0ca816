package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.meeting.list.MeetingListItem;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Base for a meeting list item row with text views, a check box and a flexbox holding tags.
 */
public abstract class TagsBinding extends ViewDataBinding {
  /**
   * Eleven views are passed positionally; swapping two TextViews of the same type compiles but
   * binds the wrong field.
   */
  protected TagsBinding(Object bindingComponent, View root, int localFieldCount, TextView action
      , CheckBox checkBox
      , TextView description
      , LinearLayout contentLayout
      , TextView extra
      , FlexboxLayout tagsLayout
      , TextView footer
      , TextView hint
      , TextView note
      , TextView title
      , TextView subtitle) {
    super(bindingComponent, root, localFieldCount);
    this.action = action;
    this.checkBox = checkBox;
    this.description = description;
    this.contentLayout = contentLayout;
    this.extra = extra;
    this.tagsLayout = tagsLayout;
    this.footer = footer;
    this.hint = hint;
    this.note = note;
    this.title = title;
    this.subtitle = subtitle;
  }
  //setters
  public abstract void setViewModel(@Nullable MeetingListItem viewModel);
  @NonNull
  public final TextView action;
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final TextView description;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final TextView extra;
  @NonNull
  public final FlexboxLayout tagsLayout;
  @NonNull
  public final TextView footer;
  @NonNull
  public final TextView hint;
  @NonNull
  public final TextView note;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView subtitle;
}
