package biz.i20.campuzcore.ng.engine.component.parts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contest.entity.ContestEntityComponent
import app.databinding.LayoutIds
import app.event.admin.EventEntityComponent
import app.event.options.assemblers.ContestOptionsAssembler
import app.event.options.assemblers.EventOptionsAssembler
import app.event.options.assemblers.OptionsAssembler
import app.event.options.assemblers.PlaceOptionsAssembler
import app.event.options.assemblers.UserOptionsAssembler
import app.option.model.Option
import app.option.model.OptionUtils
import app.place.entity.section.PlaceEntityComponent
import app.ui.binding.OptionItemBinding
import app.ui.binding.OptionsListBinding
import app.ui.component.ViewComponent
import biz.i20.campuzcore.ng.engine.component.entity.option.item.OptionVh
import biz.i20.campuzcore.ng.engine.component.entity.option.item.OptionVm
import biz.i20.campuzcore.ng.engine.component.myprofilenew.UserEntityComponent

/**
 * The row of option buttons of an entity screen (add to schedule, ask a question, ...). The
 * options come from the assembler of the screen's kind; refresh() assembles them again.
 */
class EntityOptionsPart(parent: ViewComponent) : ComponentPart(parent) {

    private val assembler: OptionsAssembler<*>? = when (parent) {
        is EventEntityComponent -> EventOptionsAssembler(parent)
        is ContestEntityComponent -> ContestOptionsAssembler(parent)
        is PlaceEntityComponent -> PlaceOptionsAssembler(parent)
        is UserEntityComponent -> UserOptionsAssembler(parent)
        else -> null
    }

    private val adapter = OptionsAdapter()

    val options: List<Option>
        get() = adapter.options

    override fun createView(ctx: Context, inflater: LayoutInflater, parent: ViewGroup): View {
        val binding: OptionsListBinding = DataBindingUtil.inflate(inflater, LayoutIds.partial_options, parent, false)
        binding.setOptions(this)
        binding.optionsList.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
        binding.optionsList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        refresh()
    }

    override fun isDisplayable(): Boolean = assembler != null

    fun refresh() {
        // with the vote for the entity's choice where a vote list opened the screen
        adapter.options = (assembler?.assemble(context, database) ?: emptyList()) +
            listOfNotNull(parentComponent?.let { OptionUtils.INSTANCE.tryToCreateVoteOption(it, database) })
    }

    private class OptionsAdapter : RecyclerView.Adapter<OptionVh>() {
        var options: List<Option> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionVh =
            OptionVh(DataBindingUtil.inflate<OptionItemBinding>(LayoutInflater.from(parent.context), LayoutIds.option_item, parent, false))

        override fun onBindViewHolder(holder: OptionVh, position: Int) {
            holder.bind(OptionVm(options[position]))
        }

        override fun getItemCount(): Int = options.size
    }
}
