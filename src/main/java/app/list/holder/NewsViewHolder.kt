/*
 * News list row that casts the inherited binding to the news item binding.
 */
package app.list.holder

import android.view.View
import app.databinding.ComponentNewsListItemBinding

class NewsViewHolder(root: View) : ListEntityViewHolder(root) {

    fun getNewsBinding(): ComponentNewsListItemBinding {
        return getCompositeDisposable() as ComponentNewsListItemBinding
    }
}
