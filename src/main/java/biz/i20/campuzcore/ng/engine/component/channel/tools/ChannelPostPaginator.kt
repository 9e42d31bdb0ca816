package biz.i20.campuzcore.ng.engine.component.channel.tools

import app.channel.post.tools.ChannelPostLoader
import biz.i20.data.database.post.Channel
import biz.i20.data.database.post.Post
import chat.posts.messages.PostMessagesAdapter
import io.reactivex.Observable

/**
 * Loads older posts of the channel each time the trigger fires and appends them after the posts
 * already shown.
 */
class ChannelPostPaginator(
    channel: Channel,
    private val adapter: PostMessagesAdapter<*>,
    private val onNextPage: Observable<Unit>
) {
    private val postLoader = ChannelPostLoader(channel, adapter)

    fun paginate(): Observable<List<Post>> {
        return onNextPage
            .concatMapSingle { postLoader.loadPage() }
            .doOnNext { adapter.addPostsToEnd(it, false) }
    }
}
