package app.channel.workshop.section.primary

import app.databinding.StringIds
import app.channel.workshop.ChannelModelModifier
import app.channel.workshop.ChannelModelModifyCommand
import app.channel.modify.ChannelModifyBus
import app.channel.modify.ChannelWorkshopComponent
import app.channel.workshop.model.ChannelWorkshopModel
import app.channel.workshop.section.ChannelWorkshopSection
import app.databinding.ComponentChannelWorkshopSectionPrimaryBinding
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart
import biz.i20.campuzcore.ng.engine.component.parts.input.InputLayoutPart
import biz.i20.campuzcore.ng.engine.component.parts.textinput.DefaultInputBinder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable

class ChannelWorkshopSectionPrimary(
    parent: ChannelWorkshopComponent,
    private val initialTitle: String?,
    private val initialDescription: String?
) : ChannelWorkshopSection(parent), ChannelModelModifier {

    /**
     * Builds the section from an existing model, so its fields start with the model's current
     * title and description.
     */
    constructor(p: ChannelWorkshopComponent, m: ChannelWorkshopModel) : this(p, m.title, m.description)

    private val modifyBus = ChannelModifyBus()
    private val avatarVm = ChannelWorkshopAvatarVm(this)

    private fun createTitlePart(): ComponentPart {
        return InputLayoutPart(
            parent,
            initialTitle,
            parent.getCurrentActivity().getString(StringIds.component_channel_workshop_title_hint),
            onTextChanged = { modify(TitleCommand(it)) },
            inputBinder = TitleInputStyle()
        )
    }

    private fun createDescriptionPart(): ComponentPart {
        return InputLayoutPart(
            parent,
            initialDescription,
            parent.getCurrentActivity().getString(StringIds.component_channel_workshop_description_hint),
            onTextChanged = { modify(DescriptionCommand(it)) }
        )
    }

    override fun onModify(): Observable<ChannelModelModifyCommand> {
        return modifyBus.onModify()
    }

    /**
     * Each text change is pushed as a command on this section's bus, and subscribers of onModify
     * apply it to their model.
     */
    override fun modify(command: ChannelModelModifyCommand) {
        modifyBus.modify(command)
    }

    fun createView(v: ComponentChannelWorkshopSectionPrimaryBinding) {
        createTitlePart().attach(v.titleWrapper)
        createDescriptionPart().attach(v.descriptionWrapper)
        avatarVm.bindTo(v.avatar)
    }

    /**
     * Limits the title field to one line, while the description keeps the default binder and can
     * span several lines.
     */
    class TitleInputStyle : DefaultInputBinder() {

        override fun bind(layout: TextInputLayout, input: TextInputEditText) {
            super.bind(layout, input)
            input.maxLines = 1
        }
    }

    /**
     * Surrounding whitespace is trimmed on apply, so text that is only spaces stores an empty
     * title rather than null.
     */
    class TitleCommand(private val text: CharSequence) : ChannelModelModifyCommand {

        override fun apply(model: ChannelWorkshopModel) {
            model.title = text.trim().toString()
        }
    }

    /**
     * Trimmed just like the title, so text like "  hi \n" stores "hi".
     */
    class DescriptionCommand(private val text: CharSequence) : ChannelModelModifyCommand {

        override fun apply(model: ChannelWorkshopModel) {
            model.description = text.trim().toString()
        }
    }
}
