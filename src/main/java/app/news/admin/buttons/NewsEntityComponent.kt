/*
 * Renders one news entity as a table entity component with a data-bound layout. createView
 * inflates the binding, and onViewCreated subscribes to entity updates. Each update is wrapped in
 * a News and bindTo then rebuilds the inner content from a fixed sequence of parts. Special entity
 * events flagged as liked or bookmarked go to the shared date/like or favorite part instead of a
 * full rebuild. Pressing back removes the entity from the local database. binding must be set in
 * createView before any update reaches bindTo.
 */
package app.news.admin.buttons

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import biz.i20.campuzcore.R
import app.ui.binding.ComponentNewsEntityBinding
import app.ui.component.DCComponent
import collection.flow.model.FlaggedEntityFilter
import biz.i20.campuzcore.ng.engine.component.parts.FavoritePart
import biz.i20.campuzcore.ng.engine.component.parts.MediasPart
import biz.i20.campuzcore.ng.engine.component.parts.NewsDateCommentAndLikePart
import biz.i20.campuzcore.ng.engine.component.parts.ProgramPart
import biz.i20.campuzcore.ng.engine.component.parts.TitlePartModel
import biz.i20.campuzcore.ng.engine.component.parts.headers.NewsHeader
import biz.i20.campuzcore.ng.engine.component.parts.text.LookupTextPart
import biz.i20.campuzcore.ng.engine.component.parts.text.WebContentPart
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.HeadingTextStyle
import biz.i20.campuzcore.ng.engine.component.table.TableEntityComponent
import app.event.Event
import biz.i20.campuzcore.tools.android.inflater
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.news.News
import timber.log.Timber

class NewsEntityComponent(obj: ComponentObject<*, *>, parent: DCComponent?) : TableEntityComponent(obj, parent) {
    /**
     * The date/like and favorite parts are fields, not built per rebuild, so onEvent updates the
     * same instances that bindTo attaches.
     */
    private val dateCommentAndLikePart = NewsDateCommentAndLikePart(this)
    private val favoritePart = FavoritePart(this, LookupTextPart(this, "name", HeadingTextStyle()))
    /**
     * Starts from the constructor's entity and is replaced by a fresh News on every update
     * emission.
     */
    var news = News(entity)
    /**
     * Assigned only in createView; an update reaching bindTo before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ComponentNewsEntityBinding

    private fun bindTo(news: News) = with(binding) {
        NewsAdminButtons(this@NewsEntityComponent, news).onViewCreated()
        // Clears the previous children so that repeated updates replace the parts instead of
        // stacking duplicates.
        innerContent.removeAllViews()
        // List order is the on-screen order, because each part is attached to innerContent in
        // turn.
        for (item in listOf(
            NewsHeader(this@NewsEntityComponent),
            favoritePart,
            dateCommentAndLikePart,
            titlePart(),
            bottomPart(),
            MediasPart(this@NewsEntityComponent, listOf("video", "audio", "assetGallery", "document")),
            TitlePartModel(this@NewsEntityComponent),
            WebContentPart(this@NewsEntityComponent, news.info),
            ProgramPart(this@NewsEntityComponent)
        )) {
            item.attach(innerContent)
        }
    }


    override fun createView(ctx: Context, parent: ViewGroup?): View {
        binding =
            DataBindingUtil.inflate(ctx.inflater, R.layout.component_news_entity, parent, false)
        binding.component = this
        return binding.root
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        // Every emission rebuilds news from the updated entity before binding, and errors are
        // logged through Timber rather than thrown.
        val disp = onEntityUpdated()
            .doOnNext { news = News(it) }
            .map { news }
            .subscribe(::bindTo, Timber::e)
        connect(disp)
    }

    /**
     * Removes the news entity from the local database on leaving the screen, then
     * defers to the default back handling.
     */
    override fun interceptBackPressed(): Boolean {
        manager.database.removeAll(mutableListOf(news.entity))
        return super.interceptBackPressed()
    }

    override fun needPutToScrollView() = false


    /**
     * Only SPECIAL_ENTITY_UPDATED is inspected here, and its payload is cast unchecked, so any
     * other payload type throws ClassCastException.
     */
    override fun onEvent(eventObject: Event) = when {
        eventObject.eventType == "SPECIAL_ENTITY_UPDATED" -> {
            val update = eventObject.payload as FlaggedEntityFilter
            when {
                // Updates for other entities are dropped; when both flags are present, "liked"
                // wins and the bookmark is not forwarded.
                !update.matches(entity)                 -> Unit
                "liked" in update.flags                 -> dateCommentAndLikePart.update()
                "BOOKMARKED" in update.flags            -> favoritePart.onEvent(eventObject)
                else                                    -> super.onEvent(eventObject)
            }
        }
        else                                    -> super.onEvent(eventObject)

    }

    companion object

}
