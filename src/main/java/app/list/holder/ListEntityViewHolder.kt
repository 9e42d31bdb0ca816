/*
 * Base RecyclerView holder for entity rows: it lazily reads the data binding already attached to
 * the row view and lets subclasses cast it to their layout's type. It also shows selection by
 * tinting the row's CardView when the layout has one under the card id, and otherwise by swapping
 * the background drawable of the whole row.
 */
package app.list.holder

import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ColorRes
import app.databinding.DrawableIds
import app.databinding.ViewIds

open class ListEntityViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {

    /**
     * Looked up on first use rather than at construction; the !! throws if no binding is attached
     * to itemView by then.
     */
    private val testBindingLazy: ViewDataBinding by lazy {
        DataBindingUtil.getBinding<ViewDataBinding>(itemView)!!
    }
    /**
     * Null when the layout has no view with this id or that view is not a CardView, and
     * adjustToSelected then styles itemView instead.
     */
    private var card: CardView? = root.findViewById<View>(ViewIds.card) as? CardView

    fun <T : ViewDataBinding> getTaggedDisposables(): T {
        return getCompositeDisposable() as T
    }

    /** The item's data binding (the same object getCompositeDisposable returns). */
    open val binding: ViewDataBinding get() = testBindingLazy

    fun getCard(): CardView? {
        return card
    }

    fun getRoot(): View {
        return root
    }

    fun getCompositeDisposable(): ViewDataBinding {
        return testBindingLazy
    }

    fun setBackgroundColorSelectedForView(ctx: Context, v: View, selected: Boolean) {
        val bgRes = if (selected) {
            DrawableIds.general_rect_selector_dark_substrated
        } else {
            DrawableIds.general_rect_selector_dark_substrate_white
        }
        val viewBg = ContextCompat.getDrawable(ctx, bgRes)
        ViewCompat.setBackground(v, viewBg)
    }

    fun setBackgroundColorSelectedForCard(ctx: Context, cardView: CardView, selected: Boolean) {
        val bgRes = if (selected) {
            ColorRes.component_item_selected_bg
        } else {
            android.R.color.white
        }
        val viewBg = ContextCompat.getColor(ctx, bgRes)
        cardView.setCardBackgroundColor(viewBg)
    }

    open fun adjustToSelected(ctx: Context, selected: Boolean) {
        if (card != null) {
            setBackgroundColorSelectedForCard(ctx, card!!, selected)
        } else {
            setBackgroundColorSelectedForView(ctx, itemView, selected)
        }
    }
}
