/*
 * View holder for exhibit list rows that reports the favorite button as its item view.
 */
package app.exhibit.list.item

import android.view.View
import app.ui.binding.ComponentExhibitListItemBinding
import app.ui.list.component.ItemViewHolder
import app.list.holder.ListEntityViewHolder

class ExhibitListHolder(root: View) : ListEntityViewHolder(root), ItemViewHolder {

    /**
     * Re-casts on each access; an object of another type throws ClassCastException.
     */
    val specialBinding get() = getCompositeDisposable() as ComponentExhibitListItemBinding

    override fun getItemView(): View = specialBinding.favoriteBtn
}
