/*
 * Extends the chat library's message contract with access to the post each message was built from.
 */
package app.channel.message.content;

import biz.i20.data.database.post.Post;
import com.stfalcon.chatkit.commons.models.IMessage;

public interface PostMessageModel extends IMessage {
    Post getPost();
}
