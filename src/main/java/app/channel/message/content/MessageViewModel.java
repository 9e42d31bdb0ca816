/*
 * Adapts a Post into chat-list text while delegating id, date, user and ownership to a PostMessage
 * built from the same post. getText chooses the first available of three things: the post's
 * non-blank info, an image label, or the capitalised name of the linked entity. It falls back to
 * an empty string. For the user's own posts, getText prefixes the result with a localized "you"
 * string and a space.
 */
package app.channel.message.content;

import android.content.Context;

import app.databinding.StringIds;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.post.Channel;
import biz.i20.data.database.post.Post;
import biz.i20.data.database.object.wrap.user.User;
import com.stfalcon.chatkit.commons.models.IUser;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Date;

public final class MessageViewModel implements PostMessageModel {
    private final PostMessage message;
    private final Context context;
    private final Post post;

    public MessageViewModel(Context ctx, Post post) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(post, "post");
        // PostMessage wraps the same post that is stored below. Every getter except getText reads
        // from the wrapper, while the text helpers read the post directly.
        this.message = new PostMessage(post);
        this.context = ctx;
        this.post = post;
    }

    @Override
    public Date getCreatedAt() {
        return this.message.getCreatedAt();
    }

    @Override
    public Post getPost() {
        return this.message.getPost();
    }

    public boolean isMine() {
        return this.message.isMine();
    }

    @Override
    public IUser getUser() {
        return this.message.getUser();
    }

    @Override
    public String getId() {
        return this.message.getId();
    }

    @Override
    public String getText() {
        String displayText = getDisplayText(this.context);
        // Example: with info "hello" on the user's own post, the result is the "you" string, a
        // space, then "hello".
        if (isMine()) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.context.getString(StringIds.you));
            sb.append(' ');
            sb.append(displayText);
            return sb.toString();
        }
        return displayText;
    }

    public final boolean hasContent() {
        // A post counts as having content if its attached image is non-blank or its asset image
        // list has at least one entry.
        if (!StringsKt.isBlank(this.post.getAttachedImage()) || (true ^ this.post.getAssetImages().isEmpty())) {
            return true;
        }
        return false;
    }

    // Label used when the post carries images but no text
    private final String getSenderLabel(Context context) {
        // The result is null when hasContent is false. That null tells getDisplayText to move on
        // to the channel-name fallback.
        Boolean valueOf = Boolean.valueOf(hasContent());
        String str = null;
        if (!valueOf.booleanValue()) {
            valueOf = null;
        }
        if (valueOf != null) {
            valueOf.booleanValue();
            str = context.getString(StringIds.image);
        }
        return str;
    }

    /**
     * Example: info is "  ", no images, and the linked entity type is "channel" with name "news".
     * Blank info gives null, the label is null, so the channel name is capitalised to "News". With
     * no entity link at all, the method returns "".
     */
    private final String getDisplayText(Context context) {
        String messageText = getMessageText();
        if (messageText == null) {
            messageText = getSenderLabel(context);
        }
        if (messageText == null) {
            String channelName = getChannelName();
            if (channelName != null) {
                messageText = StringsKt.capitalize(channelName);
            } else {
                messageText = null;
            }
        }
        if (messageText != null) {
            return messageText;
        }
        return "";
    }

    private final String getChannelName() {
        EntityObject entityLink = this.post.getEntityLink();
        if (entityLink == null) {
            return null;
        }
        String name = entityLink.getName();
        // switch on the linked entity's type: "user" or "channel"
        int hashCode = name.hashCode();
        // Each hash match is confirmed with equals, so another string with the same hash cannot
        // take the wrong branch.
        if (hashCode != 3599307) {
            if (hashCode == 738950403 && name.equals("channel")) {
                return new Channel(entityLink).getName();
            }
        } else if (name.equals("user")) {
            return new User(entityLink).getFullName();
        }
        // Any other entity type, or a hash match whose equals check fails, reads the "name" field.
        // If that field is absent, the result is the empty string rather than null.
        return entityLink.getStringOrEmpty("name");
    }

    private final String getMessageText() {
        String info = this.post.getInfo();
        // Whitespace-only info is treated the same as missing info, so it falls through to the
        // next option.
        return !StringsKt.isBlank(info) ? info : null;
    }
}
