package app.chat.messages.view;

/**
 * A text-only chat message row (ChannelTextBinding). The layouts read no member of it.
 */
public class TextOnlyViewHolder {
}
