/*
 * Builds the primary section of the channel workshop screen: title and description inputs plus the
 * avatar picker, attached to a view binding by createView. Text edits are not written to a model
 * here; each becomes a command sent on this section's own bus, and whoever subscribes through
 * observe calls apply on a WorkshopModel. The constructor values only seed the inputs' initial
 * text.
 */
package app.channel.workshop.section.primary

import app.databinding.StringIds
import app.channel.modify.ChannelModifyEvents
import app.channel.modify.ChannelModifyCommand
import app.channel.modify.ChannelModifyBus
import app.channel.modify.ChannelWorkshopComponent
import app.lib.base.ng.engine.component.channel.workshop.model.WorkshopModel
import app.channel.workshop.section.base.ChildBase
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
) : ChildBase(parent), ChannelModifyEvents {

    /**
     * Copies the model's title and description once; later changes to that model do not reach the
     * inputs.
     */
    constructor(p: ChannelWorkshopComponent, m: WorkshopModel) : this(p, m.title, m.description)

    private val modifyBus = ChannelModifyBus()
    /**
     * Passes this section so the avatar helper can reach the owning component's activity and
     * subscription tracking.
     */
    private val avatarVm = ChannelWorkshopAvatarVm(this)

    private fun createTitlePart(): ComponentPart {
        // The raw text is sent on every change; trimming is deferred until the command is applied.
        return InputLayoutPart(
            parent,
            initialTitle,
            parent.getCurrentActivity().getString(StringIds.component_channel_workshop_title_hint),
            onTextChanged = { modify(TitleCommand(it)) },
            inputBinder = TitleInputStyle()
        )
    }

    private fun createDescriptionPart(): ComponentPart {
        // No inputBinder is given, so the single-line limit of TitleInputStyle is not applied to
        // the description.
        return InputLayoutPart(
            parent,
            initialDescription,
            parent.getCurrentActivity().getString(StringIds.component_channel_workshop_description_hint),
            onTextChanged = { modify(DescriptionCommand(it)) }
        )
    }

    override fun observe(): Observable<ChannelModifyCommand> {
        return modifyBus.observe()
    }

    /**
     * Each text change is pushed as a command on this section's bus, and subscribers of observe
     * apply it to their model.
     */
    fun modify(command: ChannelModifyCommand) {
        modifyBus.send(command)
    }

    /**
     * Each call creates new input parts and rebinds the avatar click listener, so the section
     * should be bound once per view.
     */
    fun createView(v: ComponentChannelWorkshopSectionPrimaryBinding) {
        createTitlePart().attach(v.titleWrapper)
        createDescriptionPart().attach(v.descriptionWrapper)
        avatarVm.bindTo(v.avatar)
    }

    class TitleInputStyle : DefaultInputBinder() {

        override fun bind(layout: TextInputLayout, input: TextInputEditText) {
            // The default binding runs first, and the line limit is set afterwards so it is not
            // overwritten.
            super.bind(layout, input)
            input.maxLines = 1
        }
    }

    /**
     * Holds the text exactly as typed; for example "  News " is stored as-is and becomes "News"
     * only in apply.
     */
    class TitleCommand(private val text: CharSequence) : ChannelModifyCommand {

        override fun apply(model: WorkshopModel) {
            // Whitespace-only input ends up as an empty string, never null.
            model.title = text.trim().toString()
        }
    }

    class DescriptionCommand(private val text: CharSequence) : ChannelModifyCommand {

        override fun apply(model: WorkshopModel) {
            // Trimmed the same way as the title, so surrounding spaces and line breaks are
            // dropped.
            model.description = text.trim().toString()
        }
    }
}
