/*
 * Shows one program entry in a list. The component's entity is wrapped as a Program and turned
 * into a ProgramModel once, at construction. generateView inflates the item_program layout, and
 * each bindData call copies the badge, arrow, place, date, event and date tint from that model
 * into the views.
 */
package app.program.component

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutIds
import app.home.cards.ListEntityComponent
import app.list.holder.ListEntityViewHolder
import app.paging.toInflater
import app.ui.binding.ItemProgramBinding
import app.ui.component.DCComponent
import app.ui.util.ViewUtilsKt.setTextOrGone
import app.ui.util.ViewUtilsKt.setVisibleOrGone
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.program.Program

class ProgramItem(obj: ComponentObject<*, *>, parent: DCComponent?) : ListEntityComponent(obj, parent) {
    /**
     * Built once per item, so rebinding the same ProgramItem shows the same values until a new
     * item is created from a fresh ComponentObject.
     */
    private val model: ProgramModel = ProgramModel.from(Program(componentObject.entity), parent)

    override fun bindData(ctx: Context, parentHolder: ListEntityViewHolder, forSzUpdate: Boolean) {
        super.bindData(ctx, parentHolder, forSzUpdate)

        // The cast holds only when the holder's view came from generateView; a holder inflated
        // from another layout throws ClassCastException here.
        val binding = parentHolder.binding as ItemProgramBinding
        binding.item = this

        binding.badge.also {
            ProgramDelegate.INSTANCE.loadBadgeInto(model.badge, it)
        }

        setVisibleOrGone(binding.arrow, model.arrowVisible)
        setTextOrGone(binding.place, model.place)
        setTextOrGone(binding.date, model.date)
        binding.event.text = model.event

        // tint the leading icon of the date label
        binding.date.also { v ->
            v.compoundDrawables.getOrNull(0)?.let {
                // Index 0 of compoundDrawables is the left drawable; when the label has none,
                // getOrNull yields null and no tint is applied.
                DrawableCompat.setTint(it, model.dateTint)
            }
        }
    }

    override fun generateView(context: Context, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ItemProgramBinding>(context.toInflater(), LayoutIds.item_program, parent, false)
        return binding.root
    }
}
