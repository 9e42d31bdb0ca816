/*
 * View holder for product component rows; it exposes the favorite button of its cast binding as
 * the item view.
 */
package app.product.list

import android.view.View
import app.client.core.databinding.ItemProductComponentBinding
import app.ui.list.component.ItemViewHolder
import app.list.holder.ListEntityViewHolder

class ProductComponentHolder(root: View) : ListEntityViewHolder(root), ItemViewHolder {

    val specialBinding get() = getCompositeDisposable() as ItemProductComponentBinding

    override fun getItemView(): View = specialBinding.favoriteBtn
}
