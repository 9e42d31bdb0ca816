/*
 * Shows a chat channel as a list row. A ChannelVm, built from the context and entity, supplies the
 * dialog name, photo, last message and unread count that bindData writes into the row binding. A
 * tap produces a channel action for the entity. The selection checkbox is shown only under a
 * MeetingMarker parent, and adjustToSelected keeps it checked in step with the selection. Two
 * items are equal when their ChannelVm holders are equal.
 */
package biz.i20.campuzcore.ng.engine.component.channel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.mobile.core.R;
import app.mobile.core.databinding.ComponentChannelListItemBinding;
import app.paging.BindingContextKt;
import app.entity.factory.ActionBuilder;
import app.ui.component.DCComponent;
import app.channel.message.content.ChannelVm;
import app.channel.avatar.AvatarImageLoader;
import app.channel.avatar.DateFormatter;
import app.home.cards.ListEntityComponent;
import app.list.holder.ListEntityViewHolder;
import app.meeting.component.MeetingMarker;
import app.ui.util.ViewUtilsKt;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.Date;
import java.util.Objects;

public final class ChannelListItem extends ListEntityComponent {
  /**  для получения имени диалога. и аватарки*/
  private final ChannelVm dataHolder = new ChannelVm(getContext(), getEntity());

  public ChannelListItem(ComponentObject<?, ?> obj, DCComponent parent) {
    super(obj, parent);
  }

  @Override public DCActionObject buildActionForGenerateScreen() {
    return ActionBuilder.channelAction(getEntity());
  }

  @Override
  public void adjustToSelected(Context ctx, ListEntityViewHolder vh, boolean selected) {
    ComponentChannelListItemBinding binding = (ComponentChannelListItemBinding) vh.getBinding();
    binding.selectCb.setChecked(selected);
  }

  @Override
  public void bindData(Context ctx, ListEntityViewHolder parentHolder, boolean isSelected) {
    super.bindData(ctx, parentHolder, isSelected);
    ComponentChannelListItemBinding binding = (ComponentChannelListItemBinding) parentHolder.getBinding();
    // The last message may be null, for example in a channel with no messages; the text and the
    // date below are then both passed on as null.
    IMessage lastMessage = dataHolder.getLastMessage();
    binding.dialogTitle.setText(dataHolder.getDialogName());
    ViewUtilsKt.setHtmlNonClickable(binding.lastMessage, lastMessage != null ? lastMessage.getText() : null);
    AvatarImageLoader.INSTANCE.loadImage(binding.myAva, dataHolder.getDialogPhoto(), null);

    int unreadCount = dataHolder.getUnreadCount();
    binding.unread.setText(String.valueOf(unreadCount));
    ViewUtilsKt.setTextOrGone(binding.unread, unreadCount > 0 ? String.valueOf(unreadCount) : null);
    // The time string is built only when a message with a creation date exists; otherwise null
    // goes to the date view.
    Date date = lastMessage != null ? lastMessage.getCreatedAt() : null;
    String time = date != null
        ? app.channel.avatar.DateFormatter.format(date, DateFormatter.INSTANCE.formatTime(date))
        : null;
    ViewUtilsKt.setTextOrGone(binding.date, time);
  }

  @Override public View generateView(Context context, ViewGroup parent) {
    ComponentChannelListItemBinding binding =
        DataBindingUtil.inflate(BindingContextKt.toInflater(context), R.layout.component_channel_list_item, parent, false);
    // The checkbox is shown only when the parent component is a MeetingMarker; the check runs once
    // at inflation.
    ViewUtilsKt.setVisibleOrGone(binding.selectCb, getParentComponent() instanceof MeetingMarker);
    return binding.getRoot();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ChannelListItem
        && Objects.equals(dataHolder, ((ChannelListItem) o).dataHolder);
  }
}
