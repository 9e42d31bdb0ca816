// Stand-in for com.stfalcon.chatkit.messages.MessageHolders (ChatKit, which no registry serves):
// picks and builds the row holder of each item of the message list. A message goes to the first
// registered content type whose checker accepts it (its incoming or outgoing holder and layout, by
// whether its author is the sender), else to a plain text row; a date goes to the date header
// holder. Holders are built from their classes with a (View, Object payload) or a (View)
// constructor. The library's own layouts are not here: the date header and text rows are plain
// TextViews built in code.
package com.stfalcon.chatkit.messages;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each list item gets a view type number that getHolder later maps back to a holder. A Date gets
 * 130. A message gets the type of the first registered checker that accepts it, or 131 if none
 * does, and the number is negated when the author's id equals senderId. A message of registered
 * type 5 from the sender thus gives -5, and getHolder matches the absolute value 5 and takes that
 * type's outgoing class and layout. bind gives message rows their selection state and the image
 * loader before calling onBind.
 */
public class MessageHolders {
    static final int VIEW_TYPE_DATE_HEADER = 130;
    static final int VIEW_TYPE_TEXT = 131;

    private Class<? extends ViewHolder<Date>> dateHeaderHolder = DefaultDateHeaderViewHolder.class;
    private final List<ContentType> contentTypes = new ArrayList<>();

    public MessageHolders() {
    }

    public MessageHolders setDateHeaderHolder(Class<? extends ViewHolder<Date>> holder) {
        this.dateHeaderHolder = holder;
        return this;
    }

    /**
     * Messages that the checker accepts for the type get the incoming or outgoing holder, built on
     * the layout given with it.
     */
    @SuppressWarnings("rawtypes")
    public MessageHolders registerContentType(byte type,
            Class<? extends BaseMessageViewHolder> incomingHolder, int incomingLayout,
            Class<? extends BaseMessageViewHolder> outcomingHolder, int outcomingLayout,
            ContentChecker contentChecker) {
        if (type == 0) {
            throw new IllegalArgumentException("content type must be non-zero");
        }
        contentTypes.add(new ContentType(type, incomingHolder, incomingLayout, outcomingHolder, outcomingLayout, contentChecker));
        return this;
    }

    @SuppressWarnings("unchecked")
    int getViewType(Object item, String senderId) {
        if (item instanceof Date) {
            return VIEW_TYPE_DATE_HEADER;
        }
        IMessage message = (IMessage) item;
        IUser user = message.getUser();
        boolean outcoming = user != null && senderId != null && senderId.equals(user.getId());
        for (ContentType contentType : contentTypes) {
            if (contentType.checker.hasContentFor(message, contentType.type)) {
                return outcoming ? -contentType.type : contentType.type;
            }
        }
        return outcoming ? -VIEW_TYPE_TEXT : VIEW_TYPE_TEXT;
    }

    ViewHolder<?> getHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setGravity(Gravity.CENTER);
            return create(dateHeaderHolder, view, null);
        }
        for (ContentType contentType : contentTypes) {
            if (Math.abs(viewType) == contentType.type) {
                boolean outcoming = viewType < 0;
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(outcoming ? contentType.outcomingLayout : contentType.incomingLayout, parent, false);
                // The payload is always null in this stub, unlike ChatKit, which passes the
                // payload given when the content type was registered.
                return create(outcoming ? contentType.outcomingHolder : contentType.incomingHolder, view, null);
            }
        }
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(viewType < 0 ? Gravity.END : Gravity.START);
        return new TextMessageViewHolder(view);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void bind(ViewHolder holder, Object item, boolean isSelected, ImageLoader imageLoader) {
        if (holder instanceof BaseMessageViewHolder) {
            ((BaseMessageViewHolder) holder).isSelected = isSelected;
            ((BaseMessageViewHolder) holder).imageLoader = imageLoader;
        }
        holder.onBind(item);
    }

    private static ViewHolder<?> create(Class<? extends ViewHolder<?>> holderClass, View view, Object payload) {
        try {
            Constructor<? extends ViewHolder<?>> constructor;
            try {
                constructor = holderClass.getDeclaredConstructor(View.class, Object.class);
                constructor.setAccessible(true);
                return constructor.newInstance(view, payload);
            } catch (NoSuchMethodException e) {
                constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return constructor.newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new UnsupportedOperationException("Can't build the holder " + holderClass.getName(), e);
        }
    }

    /** Tells whether a message has the content of a registered type. */
    public interface ContentChecker<MESSAGE extends IMessage> {
        boolean hasContentFor(MESSAGE message, byte type);
    }

    /** A row that shows one message. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        boolean isSelected;
        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public ImageLoader getImageLoader() {
            return imageLoader;
        }
    }

    /** A row that shows a message of the sender; the row's view is marked selected with the message. */
    public abstract static class BaseOutcomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        public BaseOutcomingMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseOutcomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }

        @Override
        public void onBind(MESSAGE message) {
            itemView.setSelected(isSelected());
        }
    }

    /** The date row that opens the messages of one day, e.g. "5 March 2021". */
    public static class DefaultDateHeaderViewHolder extends ViewHolder<Date> {
        protected TextView text;

        public DefaultDateHeaderViewHolder(View itemView) {
            super(itemView);
            text = findText(itemView);
        }

        @Override
        public void onBind(Date date) {
            if (text != null) {
                text.setText(new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(date));
            }
        }
    }

    private static final class TextMessageViewHolder extends BaseMessageViewHolder<IMessage> {
        TextMessageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(IMessage message) {
            ((TextView) itemView).setText(message.getText());
            itemView.setSelected(isSelected());
        }
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("rawtypes")
    private static final class ContentType {
        final byte type;
        final Class<? extends ViewHolder<?>> incomingHolder;
        final int incomingLayout;
        final Class<? extends ViewHolder<?>> outcomingHolder;
        final int outcomingLayout;
        final ContentChecker checker;

        @SuppressWarnings("unchecked")
        ContentType(byte type, Class incomingHolder, int incomingLayout, Class outcomingHolder, int outcomingLayout,
                    ContentChecker checker) {
            this.type = type;
            this.incomingHolder = incomingHolder;
            this.incomingLayout = incomingLayout;
            this.outcomingHolder = outcomingHolder;
            this.outcomingLayout = outcomingLayout;
            this.checker = checker;
        }
    }
}
