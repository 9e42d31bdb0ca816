/*
 * Abstract base binding for a meeting list item that holds eleven views and a bindable
 * MeetingListItem for subclasses to bind.
 */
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
 * Base of the binding of layout/component_meeting_list_item, one meeting of a list: title, time, place,
 * comment, the countdown row, the participants tags, the creator status and the favourite button.
 */
public abstract class TagsBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;
  @NonNull
  public final CheckBox favoriteButton;
  @NonNull
  public final TextView place;
  @NonNull
  public final LinearLayout scheduleContainer;
  @NonNull
  public final TextView status;
  @NonNull
  public final FlexboxLayout tagsLayout;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView timeBefore;
  @NonNull
  public final TextView timeLeft;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView youCreatedThisMeeting;
  /**
   * Left for subclasses; nothing in this class writes it.
   */
  @androidx.databinding.Bindable
  protected MeetingListItem mViewModel;
  /**
   * The eleven views arrive in alphabetical order of their names, from comment to
   * youCreatedThisMeeting, and each is stored in the field of the same name. A subclass must
   * follow that order.
   */
  protected TagsBinding(Object bindingComponent, View root, int localFieldCount
      , TextView comment
      , CheckBox favoriteButton
      , TextView place
      , LinearLayout scheduleContainer
      , TextView status
      , FlexboxLayout tagsLayout
      , TextView time
      , TextView timeBefore
      , TextView timeLeft
      , TextView title
      , TextView youCreatedThisMeeting) {
    // The views are assigned only after ViewDataBinding's constructor returns, so they are null
    // while that constructor runs.
    super(bindingComponent, root, localFieldCount);
    this.comment = comment;
    this.favoriteButton = favoriteButton;
    this.place = place;
    this.scheduleContainer = scheduleContainer;
    this.status = status;
    this.tagsLayout = tagsLayout;
    this.time = time;
    this.timeBefore = timeBefore;
    this.timeLeft = timeLeft;
    this.title = title;
    this.youCreatedThisMeeting = youCreatedThisMeeting;
  }
  /**
   * Each subclass decides how a MeetingListItem, possibly null, reaches the views.
   */
  public abstract void setViewModel(@Nullable MeetingListItem viewModel);
}
