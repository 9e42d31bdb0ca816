/*
 * View holder for user list rows that mirrors the selection state onto the row's checkbox whenever
 * adjustToSelected is called.
 */
package app.ui.list.user

import android.content.Context
import android.view.View
import app.client.core.databinding.ComponentUserListItemBinding
import app.list.holder.ListEntityViewHolder

class UserListHolder(root: View) : ListEntityViewHolder(root) {

    val specialBinding get() = getCompositeDisposable() as ComponentUserListItemBinding

    override fun adjustToSelected(ctx: Context, selected: Boolean) {
        specialBinding.checkbox.isChecked = selected
    }
}
