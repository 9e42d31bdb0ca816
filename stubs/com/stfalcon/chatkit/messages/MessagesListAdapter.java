// Stand-in for com.stfalcon.chatkit.messages.MessagesListAdapter (ChatKit, which no registry
// serves): the rows of a chat, newest first (the list shows them bottom-up). Each row wraps a
// message or the date header that goes above the messages of one day; the holders come from
// MessageHolders. addToStart puts a new message at the bottom, addToEnd appends older pages, and
// generateDateHeaders puts the date rows among the messages that addToEnd appended.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<ViewHolder> {
    protected List<Wrapper> items = new ArrayList<>();
    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private RecyclerView.LayoutManager layoutManager;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.getHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Wrapper wrapper = items.get(position);
        holders.bind(holder, wrapper.item, wrapper.isSelected, imageLoader);
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position).item, senderId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Adds the newest message at the bottom, under a new date row when it starts a new day. */
    public void addToStart(MESSAGE message, boolean scroll) {
        boolean newDay = items.isEmpty() || !(items.get(0).item instanceof IMessage)
                || !sameDay(((IMessage) items.get(0).item).getCreatedAt(), message.getCreatedAt());
        if (newDay) {
            items.add(0, new Wrapper<>(message.getCreatedAt()));
        }
        items.add(0, new Wrapper<>(message));
        notifyItemRangeInserted(0, newDay ? 2 : 1);
        if (scroll && layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * Appends older messages at the top; they come newest first, or oldest first when reverse is
     * set. A date row left at the end that belongs to the first of them goes below them.
     */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages.isEmpty()) {
            return;
        }
        if (reverse) {
            Collections.reverse(messages);
        }
        int last = items.size() - 1;
        if (last >= 0 && items.get(last).item instanceof Date
                && sameDay((Date) items.get(last).item, messages.get(0).getCreatedAt())) {
            items.remove(last);
            notifyItemRemoved(last);
        }
        int oldSize = items.size();
        for (MESSAGE message : messages) {
            items.add(new Wrapper<>(message));
        }
        // ChatKit's generateDateHeaders adds the messages itself, but this stub's expects them
        // already appended and only inserts the date rows, which matters to any subclass that
        // overrides it.
        generateDateHeaders(messages);
        notifyItemRangeInserted(oldSize, items.size() - oldSize);
    }

    /**
     * Puts a date row after (above, on screen) the last message of each day among the appended
     * messages.
     */
    protected void generateDateHeaders(List<MESSAGE> messages) {
        for (MESSAGE message : messages) {
            int position = positionOfItem(message);
            if (position < 0) {
                continue;
            }
            Object next = position + 1 < items.size() ? items.get(position + 1).item : null;
            if (next == null || (next instanceof IMessage
                    && !sameDay(message.getCreatedAt(), ((IMessage) next).getCreatedAt()))) {
                items.add(position + 1, new Wrapper<>(message.getCreatedAt()));
            }
        }
    }

    /** Replaces the message that has the same id; false when there is none. */
    public boolean update(MESSAGE message) {
        return update(message.getId(), message);
    }

    public boolean update(String oldId, MESSAGE newMessage) {
        int position = positionOfMessage(oldId);
        if (position < 0) {
            return false;
        }
        Wrapper<MESSAGE> wrapper = new Wrapper<>(newMessage);
        wrapper.isSelected = items.get(position).isSelected;
        items.set(position, wrapper);
        notifyItemChanged(position);
        return true;
    }

    /** Removes the message, and its date row when no message of that day is left. */
    public void deleteById(String id) {
        int position = positionOfMessage(id);
        if (position < 0) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
        if (position < items.size() && items.get(position).item instanceof Date
                && (position == 0 || items.get(position - 1).item instanceof Date)) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    private int positionOfMessage(String id) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i).item;
            if (item instanceof IMessage && ((IMessage) item).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private int positionOfItem(Object item) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).item == item) {
                return i;
            }
        }
        return -1;
    }

    private static boolean sameDay(Date first, Date second) {
        // Here two nulls count as the same day and a single null as a different day, while
        // ChatKit's date check throws IllegalArgumentException on a null date.
        if (first == null || second == null) {
            return first == second;
        }
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** One row: a message or a date header. */
    public static class Wrapper<DATA> {
        public DATA item;
        public boolean isSelected;

        Wrapper(DATA item) {
            this.item = item;
        }
    }
}
