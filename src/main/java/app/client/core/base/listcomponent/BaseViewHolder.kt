/*
 * Base for list rows built on a data binding. The row's view is the binding root, and the context
 * is read from that root. bind stores the model, so a subclass that overrides bind must still call
 * it to keep model set.
 */
package app.client.core.base.listcomponent

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder of a list row made from a data binding; [bind] keeps the model the row shows.
 */
abstract class BaseViewHolder<M, B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    open var model: M? = null

    val context: Context
        get() = binding.root.context

    open fun bind(model: M) {
        this.model = model
    }

    /** Binds the model of the row's item; the payloads ask for nothing less than a full bind. */
    fun bindItem(item: app.binding.recycler.ModelItem<M, *>, payloads: List<Any?>) {
        // Goes through bind, so a subclass's override also runs for item updates.
        bind(item.model)
    }
}
