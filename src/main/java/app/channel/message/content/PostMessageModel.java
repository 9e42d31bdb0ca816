package app.channel.message.content;

import biz.i20.data.database.post.Post;
import f.s.a.h.d.IMessage;

/**
 * A chat message that can still hand back the post it was built from.
 */
public interface PostMessageModel extends IMessage {
    Post getPost();
}
