/*
 * Pages older posts of a channel into a PostMessagesAdapter. Each emission of onNextPage fetches
 * up to 20 posts after those the adapter already holds, parses the response entities into Posts
 * and appends them to the end. Nothing is fetched until paginate() is subscribed.
 */
package biz.i20.campuzcore.ng.engine.component.channel.tools

import app.network.ApiManager
import app.zalvero.component.parser.ZalveroNgWrapper
import biz.i20.campuzcore.util.extensions.throwErrorsIfExists
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.post.Channel
import biz.i20.data.database.post.Post
import chat.posts.messages.PostMessagesAdapter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Loads the next page of older posts each time the trigger fires (offset = the posts already
 * shown) and appends them after them.
 */
class ChannelPostPaginator(
    private val channel: Channel,
    private val adapter: PostMessagesAdapter<*>,
    private val onNextPage: Observable<Unit>
) {
    companion object {
        private const val PAGE_SIZE = 20
    }

    private fun loadPage(): Single<List<Post>> {
        return ApiManager.getInstance()
            .getChannelPosts(channel.id, PAGE_SIZE, adapter.getPosts().size)
            .throwErrorsIfExists()
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                ZalveroNgWrapper.Companion.createDefault()
                    .parseEntitiesOutside(response.dataList, "post", true)
                    .map { Post(EntityObject(it)) }
            }
    }

    fun paginate(): Observable<List<Post>> {
        return onNextPage
            .concatMapSingle { loadPage() }
            .doOnNext { adapter.addPostsToEnd(it, false) }
    }
}
