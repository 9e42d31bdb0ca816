/*
 * Event list row that casts the inherited binding to the event item binding.
 */
package app.list.holder

import android.view.View
import app.databinding.ComponentEventListItemBinding

class EventViewHolder(root: View) : ListEntityViewHolder(root) {

    fun getEventBinding(): ComponentEventListItemBinding {
        return getCompositeDisposable() as ComponentEventListItemBinding
    }
}
