/*
 * Lets a push carry a channel and an optional message, edited through a switch row, a channel
 * picker and a text field. bindWith must run before adjustTo, because the binding is lateinit. The
 * first adjustTo call seeds state from the push, shows or hides the editable part and locks it in
 * card mode; later calls only refresh the shown channel label. Switch, picker and text changes
 * update the fields and call onOptionSave, and modify writes that state back into the push.
 */
package app.push.channeloption

import app.R
import app.access.filter.ContentManager
import app.entity.factory.ActionBuilder
import app.push.confirm.PushTextFormatter
import app.push.confirm.FenriRioView
import app.push.request.EventData
import app.push.workshop.option.BaseOption
import app.rxtrackable.track
import app.settings.AppConfig
import app.synopsis.FavoriteUtils
import app.ui.binding.SwitchFieldBinding
import app.ui.util.setVisibleOrGone
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.post.Channel
import channel.picker.ChannelPickerComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class ChannelOption(parent: FenriRioView,
                    onOptionSave: (BaseOption) -> Unit)
    : BaseOption(parent, onOptionSave) {

    private val settings: AppConfig = AppConfig.getInstance()
    private val db = ContentManager

    private lateinit var binding: SwitchFieldBinding

    private var curChannelEntity: Channel? = null
    private var lastSelectedChannelEntity: Channel? = null

    private var lastEnteredText: String = ""
    private var curText: String = ""

    private var switcherEnabled = false
    private var isFirstAdjust = true

    override fun modify(push: EventData) {
        // The message survives only while the switch is on; turning it off clears the message in
        // the push.
        push.message = if (switcherEnabled) lastEnteredText else ""
        // A push with no channel, such as after the switch is turned off, gets -1.
        push.channelId = curChannelEntity?.id ?: -1
    }

    private fun setEditablePartVisible(visible: Boolean = switcherEnabled) {
        binding.optionBody.root.setVisibleOrGone(visible)
        binding.channelMessageLayout.setVisibleOrGone(visible)
    }

    // In mode 1 a missing channel falls back to the one from the settings, which is then written into the push
    private fun getInitialChannelEntity(push: EventData): EntityObject? = if (parent.mode == 1) {
        // apply returns the id itself, so let looks up the same id that was just stored in the
        // push.
        db.getEntityOfType("channel", push.channelId) ?: (settings.channelId ?: 0).apply {
            push.channelId = this
        }.let {
            db.getEntityOfType("channel", it)
        }
    } else {
        db.getEntityOfType("channel", push.channelId)
    }

    fun bindWith(channelSwiBind: SwitchFieldBinding) {
        binding = channelSwiBind

        channelSwiBind.setModel(this)
        channelSwiBind.optionBody.root.setOnClickListener { onOptionClick() }
        channelSwiBind.optionBody.title.setText(R.string.channel_option_title)
    }

    fun onTitleChanged(title: CharSequence) {
        // curText keeps the typed text even while the switch is off, so onSwitcherClick can
        // restore it.
        lastEnteredText = title.toString().trim().also { curText = it }
        onOptionSave(this)
    }

    override fun adjustTo(push: EventData) {
        if (isFirstAdjust) {
            isFirstAdjust = false
            // This is only a first guess: if a channel entity is found below, for example through
            // the mode-1 settings fallback, the switch is forced on anyway.
            switcherEnabled = push.channelId > 0

            // lastSelectedChannelEntity mirrors the initial channel, so switching off and on again
            // brings it back.
            curChannelEntity = getInitialChannelEntity(push)?.let { Channel(it) }
                .also { lastSelectedChannelEntity = it }
                ?.apply {
                    switcherEnabled = true
                    binding.duplicateSwitcher.setChecked(switcherEnabled)
                }

            setEditablePartVisible()

            binding.channelMessage.setText(push.message)
            lockIfNeed()
        }

        // This runs on every adjustTo, so the label follows later picks and switch changes.
        binding.optionBody.value.text = PushTextFormatter.instance.formatSelectedOption(parent.currentActivity, curChannelEntity)
    }

    private fun lockIfNeed() {
        // In card mode the option is read-only. The title row stays clickable only when a channel
        // exists, so a click can open that channel's action.
        if (parent.card) {
            binding.duplicateSwitcher.setClickable(false)
            binding.duplicateSwitcher.setEnabled(false)
            binding.channelMessageLayout.setEnabled(false)
            binding.channelMessageLayout.setClickable(false)
            binding.channelMessage.setEnabled(false)
            binding.channelMessage.setClickable(false)

            if (curChannelEntity == null) {
                binding.optionBody.root.setClickable(false)
                binding.optionBody.root.setEnabled(false)
            }
        }
    }

    private fun onOptionClick() {
        if (parent.card) {
            curChannelEntity?.run {
                FavoriteUtils.execute(ActionBuilder.channelAction(this.entity))
            }
        } else {
            // The picker starts on the current channel. The result is handled on the main thread,
            // errors are only logged, and the subscription is tracked by the parent.
            parent.goPickSingle(ChannelPickerComponent.with(), curChannelEntity?.entity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onChannelPick, Timber::e)
                    .track(parent)
        }
    }

    private fun onChannelPick(channel: EntityObject) {
        // Picking does not touch the switch state; the new channel also becomes the one restored
        // after the switch is toggled.
        lastSelectedChannelEntity = Channel(channel)

        curChannelEntity = lastSelectedChannelEntity

        onOptionSave(this)
    }


    fun onSwitcherClick() {
        switcherEnabled = binding.duplicateSwitcher.isChecked
        // Turning the switch off keeps lastSelectedChannelEntity and curText, so turning it on
        // restores both.
        curChannelEntity = if (switcherEnabled) lastSelectedChannelEntity else null
        lastEnteredText = if (switcherEnabled) curText else ""

        setEditablePartVisible(switcherEnabled)

        onOptionSave(this)
    }

}
