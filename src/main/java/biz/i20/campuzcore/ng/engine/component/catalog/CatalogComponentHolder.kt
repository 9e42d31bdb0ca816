/*
 * View holder for catalog component rows; the item view it reports through ItemViewHolder is the
 * favorite button from its cast binding.
 */
package biz.i20.campuzcore.ng.engine.component.catalog

import android.view.View
import app.client.core.databinding.ItemCatalogComponentBinding
import app.ui.list.component.ItemViewHolder
import app.list.holder.ListEntityViewHolder

class CatalogComponentHolder(root: View) : ListEntityViewHolder(root), ItemViewHolder {

    val specialBinding get() = getCompositeDisposable() as ItemCatalogComponentBinding

    override fun getItemView(): View = specialBinding.favoriteBtn
}
