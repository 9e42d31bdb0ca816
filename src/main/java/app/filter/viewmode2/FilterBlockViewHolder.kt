/*
 * Lays out a FilterBlockModel's items as cells of a two-column GridLayout inside a recycled view
 * holder. setModel clears the grid, then bindItems inflates one item binding per model item, fills
 * in its icon and text, and gives each cell equal width and margins that double on the outer
 * edges. Each rebind therefore rebuilds every child view.
 */
package app.filter.viewmode2

import android.view.Gravity
import androidx.databinding.DataBindingUtil
import androidx.gridlayout.widget.GridLayout
import app.R
import app.binding.paging.rootContext
import app.paging.toInflater
import app.binding.recycler.BindingViewHolder
import app.ui.binding.GridBinding
import app.databinding.ItemFilterViewmodeBlockContentBinding
import app.ui.util.setTextOrGone
import biz.i20.campuzcore.util.VisibilityImageTarget
import biz.i20.campuzcore.util.loadImage
import com.bumptech.glide.Glide

class FilterBlockViewHolder(binding: GridBinding) :
    BindingViewHolder<FilterBlockModel, GridBinding>(binding) {

    /**
     * Cells are inflated without attaching, so their layout params can be adjusted before addView.
     */
    private fun bindItems(model: FilterBlockModel) {
        val context = binding.rootContext

        val inflater = context.toInflater()

        val items =
            model.items.map { filterItem ->
                DataBindingUtil.inflate<ItemFilterViewmodeBlockContentBinding>(
                    inflater,
                    R.layout.item_filter_viewmode_block_content,
                    (binding as GridBinding).gridLayout,
                    false
                ).apply {
                    bindItem(this, filterItem)
                }
            }

        val margin = context.resources.getDimensionPixelSize(
            R.dimen.component_filter_block_filter_margin_between
        )

        // item count rounded up to an even number, as the grid has two columns
        val realSize =
            items.size.let { if (it % 2 != 0) it - it % 2 + 2 else it }

        // Worked example for 5 items: realSize is 6. Indices 0 and 1 get a doubled top margin,
        // indices 4 and 5 (index >= 4) a doubled bottom margin. Index 4 sits in the left column
        // and gets a doubled left margin.
        items.forEachIndexed { index, itemBinding ->
            (itemBinding.root.layoutParams as GridLayout.LayoutParams).apply {
                // Zero width with column weight 1f splits the row equally. Int.MIN_VALUE is
                // GridLayout.UNDEFINED, so the grid places the cell itself.
                this.width = 0
                this.columnSpec = GridLayout.spec(Int.MIN_VALUE, 1, 1f)
                setGravity(Gravity.FILL_HORIZONTAL)
                // Margin order is left, top, right, bottom. The left column doubles its left
                // margin and the right column its right, which gives double spacing at the outer
                // edges and single spacing between cells.
                setMargins(
                    if (index % 2 == 0) {
                        margin * 2
                    } else {
                        margin
                    },
                    if (index < 2) {
                        margin * 2
                    } else {
                        margin
                    },
                    if (index % 2 == 0) {
                        margin
                    } else {
                        margin * 2
                    },
                    if (index >= realSize - 2) {
                        margin * 2
                    } else {
                        margin
                    }
                )
            }
            (binding as GridBinding).gridLayout.addView(itemBinding.root)
        }
    }

    private fun bindItem(
        itemBinding: ItemFilterViewmodeBlockContentBinding,
        item: FilterBlockItem
    ) {
        val context = itemBinding.rootContext
        itemBinding.setItem(item)

        // Tries logoImageUrl first; if that load fails, the error request loads the entity's
        // "image" asset instead.
        Glide.with(context)
            .load(item.entity.getString("logoImageUrl"))
            .error(
                Glide.with(context).loadImage(
                    item.entity.getImage("image")
                )
            )
            .into(
                VisibilityImageTarget(
                    itemBinding.icon
                )
            )
        itemBinding.text.setTextOrGone(item.text)
    }

    override fun setModel(model: FilterBlockModel) {
        super.setModel(model)
        (binding as GridBinding).gridLayout.removeAllViews()
        bindItems(model)
    }
}
