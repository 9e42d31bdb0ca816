package app.channel.post.tools

import app.network.ApiManager
import app.zalvero.component.parser.ZalveroNgWrapper
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.post.Channel
import biz.i20.data.database.post.Post
import chat.posts.messages.PostMessagesAdapter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Loads pages of a channel's posts, newest first. load() fetches the latest page; loadPage()
 * fetches the page after the posts the adapter already shows.
 */
class ChannelPostLoader(
    private val channel: Channel,
    private val adapter: PostMessagesAdapter<*>
) {
    companion object {
        const val PAGE_SIZE = 20
    }

    fun load(): Single<List<Post>> = request(0)

    fun loadPage(): Single<List<Post>> = request(adapter.getPosts().size)

    private fun request(offset: Int): Single<List<Post>> {
        return ApiManager.getInstance()
            .getChannelPosts(channel.id, PAGE_SIZE, offset)
            .map { response ->
                ZalveroNgWrapper.Companion.createDefault()
                    .parseEntitiesOutside(response.dataList, "post", false)
                    .map { Post(EntityObject(it)) }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
