/*
 * Base for FastAdapter items that use data binding: getViewHolder wraps the binding found on the
 * inflated view, and bindView hands it to bindBinding, which sets the item as the layout's item
 * variable.
 */
package app.profile.education

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.comment.binding.BR
import com.mikepenz.fastadapter.items.AbstractItem

abstract class BindingItem<Binding : ViewDataBinding> : AbstractItem<BindingViewHolder<Binding>>() {
    /**
     * Layout resource doubles as the view type.
     */
    override val type: Int
        get() = layoutRes

    override fun getViewHolder(v: View): BindingViewHolder<Binding> {
        val binding = DataBindingUtil.bind<ViewDataBinding>(v) as Binding
        return BindingViewHolder<Binding>(binding)
    }


    open fun bindBinding(binding: Binding, payloads: List<Any>) {
        binding.setVariable(BR.item, this)
    }

    override fun bindView(holder: BindingViewHolder<Binding>, payloads: List<Any>) {
        super.bindView(holder, payloads)
        bindBinding(holder.binding, payloads)
    }
}
