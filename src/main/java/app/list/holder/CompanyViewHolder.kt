/*
 * Company list row that casts the shared binding to the company layout and exposes its favorite
 * button as the ItemViewHolder view.
 */
package app.list.holder

import android.view.View
import app.databinding.ComponentCompanyListItemBinding
import app.ui.list.component.ItemViewHolder

class CompanyViewHolder(root: View) : ListEntityViewHolder(root), ItemViewHolder {

    fun getCompanyBinding(): ComponentCompanyListItemBinding {
        return getCompositeDisposable() as ComponentCompanyListItemBinding
    }

    override fun getItemView(): View {
        return getCompanyBinding().favoriteBtn
    }
}
