/*
 * Binds one exhibit row of a list. generateView inflates the row layout once and decides whether
 * the favourite button exists at all. bindData, run each time the holder is bound, refreshes the
 * favourite state and the name. The row keeps no state of its own and reads everything from
 * entityObject and the holder at bind time.
 */
package app.exhibit.list.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutIds
import app.favorite.BookmarkUtils
import app.home.cards.ListEntityComponent
import app.list.holder.ListEntityViewHolder
import app.paging.toInflater
import app.synopsis.FavoriteUtils
import app.ui.binding.ComponentExhibitListItemBinding
import app.ui.component.DCComponent
import app.ui.util.setVisibleOrGone
import biz.i20.data.database.entity.ComponentObject

/**
 * One exhibit in a list: its row shows the exhibit's name and carries the favourite button
 * (ExhibitListHolder's item view), shown when exhibits may be bookmarked and checked when the
 * exhibit is a favourite.
 */
class ExhibitListItem(obj: ComponentObject<*, *>, parent: DCComponent?) : ListEntityComponent(obj, parent) {

    override fun bindData(ctx: Context, parentHolder: ListEntityViewHolder, adjustSelection: Boolean) {
        super.bindData(ctx, parentHolder, adjustSelection)
        // Runs after the base binding, so the favourite check follows the entity just bound;
        // isFavorite is asked again on every bind rather than cached.
        tryToHandleFavoriteCheckbox(parentHolder, FavoriteUtils.isFavorite(entityObject))
        // A missing "name" gives an empty label instead of an error, and setting it always
        // replaces the text a reused row showed before.
        parentHolder.getTaggedDisposables<ComponentExhibitListItemBinding>().name.text = entityObject.getStringOrEmpty("name")
    }

    override fun generateView(ctx: Context, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ComponentExhibitListItemBinding>(
            ctx.toInflater(), LayoutIds.component_exhibit_list_item, parent, false
        )
        // Visibility is fixed when the view is generated, not on each bind; setVisibleOrGone drops
        // the button without keeping its space when bookmarks are not available for "exhibit"
        // lists.
        binding.favoriteBtn.setVisibleOrGone(BookmarkUtils.instance.isBookmarkAvailableOnList(this, "exhibit"))
        return binding.root
    }
}
