/*
 * Drives a screen for creating, duplicating or editing a push notification, with the mode and any
 * stored push passed in through a ViewComponentObject. At construction, pushModel is built once
 * from the mode. The addressee, date and channel options and the buttons all read from and write
 * to this one instance. When an option is saved, onOptionSaveClick applies that option to
 * pushModel and then rebinds every option and the buttons. createView must run before
 * onViewCreated, because binding is lateinit and is only set in createView.
 */
package app.push.confirm

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import biz.i20.campuzcore.R
import app.ui.binding.ComponentFenriRioBinding
import app.ui.component.DCComponent
import app.ui.component.ViewComponent
import app.push.request.EventData
import app.push.workshop.option.BaseOption
import app.push.workshop.option.addressee.AddresseeOption
import app.push.channeloption.ChannelOption
import app.fenririo.date.DateOption
import biz.i20.campuzcore.base.util.context
import app.paging.toInflater
import biz.i20.campuzcore.util.CommonUtils
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.ViewComponentObject
import biz.i20.data.database.`object`.wrap.Push
import app.ui.util.setTextOrGone

class FenriRioView(obj: ComponentObject<*, *>, parent: DCComponent?)
  : ViewComponent(obj, parent), FenriRioListener {

  companion object {

    /**
     * A null push leaves "PUSH" absent, while modes 2 and 3 read it back as JSON in
     * createPushModel.
     */
    fun createArguments(push: EventData?, mode: Int): ViewComponentObject {
      return ViewComponentObject().also { args ->
        args.name = "PUSH_WORKSHOP"
        args.put("EXTRA_MODE", mode)
        push?.let { args.put("PUSH", CommonUtils.GSON.toJson(it)) }
      }
    }
  }

  private lateinit var binding: ComponentFenriRioBinding

  /**
   * The mode codes are 1 for create, 2 for duplicate and 3 for edit, matching the labels in
   * toString.
   */
  val mode: Int  by lazy {
    obj.getIntOrZero("EXTRA_MODE")
  }

  /**
   * Every option save and title change mutates this same instance rather than replacing it.
   */
  val pushModel = createPushModel(mode)

  private val addresseesOption = AddresseeOption(this, ::onOptionSaveClick)
  private val dateOption = DateOption(this, ::onOptionSaveClick)
  private val channelOption = ChannelOption(this, ::onOptionSaveClick)

  val options: List<BaseOption> get() = listOf(addresseesOption, dateOption, channelOption)

  val buttonsVm = FenriRioButtons(this)

  // in edit mode, shows why the push can't be edited
  private fun bindEditBlocker() {
    // For example, mode 3 with status SENT gives the sent reason, and mode 3 when not sent but
    // locked gives null. Modes 1 and 2 always give null.
    val reason: Int? = when {
      mode != 3 -> null
      isSent() -> R.string.push_edit_blocked_reason_sent
      isEditLocked() -> null
      else -> R.string.push_edit_blocked_reason_not_editable
    }
    // A null reason becomes empty text.
    binding.editBlocker.setTextOrGone(reason?.let { binding.context.getString(it) } ?: "")
  }

  /**
   * Every option is rebound, not only the one that was saved, so all option views show the same
   * pushModel.
   */
  private fun invalidatePush() {
    options.forEach { it.bindPush(pushModel) }
    buttonsVm.updateButtons()
  }

  private fun isEditLocked() = pushModel.isEditLocked
  private fun isSent() = pushModel.status == Push.Status.SENT
  fun isEditable() = !isEditLocked() || isSent()

  // read only (a sent or locked push is shown as a card)
  val card: Boolean get() = isEditable()

  override fun createView(ctx: Context, group: ViewGroup?): View {
    binding = DataBindingUtil.inflate(ctx.toInflater(), R.layout.component_push_workshop, group, false)
    binding.setForm(this)
    bindEditBlocker()
    return binding.root
  }

  fun createPushModel(mode: Int = this.mode): EventData {
    if (mode == 1) return EventData()  // new push with default values
    val storedPush = CommonUtils.GSON.fromJson(componentObject.getStringOrEmpty("PUSH"), EventData::class.java)
    // Any mode other than 1, 2 or 3 reaches the else branch and throws.
    return when(mode) {
      // a duplicate gets its first two properties reset
      2 -> storedPush.copy(0, null)
      3 -> storedPush.copy()
      else -> throw DuplicatePushModeException(this)
    }
  }

  override fun adjustTo(push: EventData) {}

  override fun modify(push: EventData) {
    binding.title.setText(push.title)
    options.forEach { it.bindPush(push) }
  }

  /**
   * The addressee option gets the first chance to consume the back press, and the default handling
   * runs only when it returns false.
   */
  override fun interceptBackPressed(): Boolean {
    return addresseesOption.interceptBackPressed() || super.interceptBackPressed()
  }

  override fun onViewCreated() {
    super.onViewCreated()

    // init each option
    addresseesOption.bindWith(binding.optionAddressee)
    dateOption.bindWith(binding.optionDate)
    channelOption.bindWith(binding.optionChannel)

    buttonsVm.bind(binding)

    // The title and options are filled before the buttons are updated, so the button state
    // reflects the loaded values.
    modify(pushModel)
    buttonsVm.updateButtons()

    fetchCurrentScreen().topBar?.setTitleRes(R.string.push_notifications)

    val isDisabled = isEditable()
    binding.title.apply { isEnabled = !isDisabled; isClickable = !isDisabled }
  }

  private fun onOptionSaveClick(option: BaseOption) {
    option.applyTo(pushModel)
    invalidatePush()
  }

  fun onTitleChanged(text: CharSequence) {
    // The title is stored trimmed, and only the buttons are refreshed because the title is not one
    // of the options.
    pushModel.title = text.toString().trim()
    buttonsVm.updateButtons()
  }

  override fun toString(): String {
    return "workshop mode=%s".format(when(mode) {
      1 -> "create"
      2 -> "duplicate"
      3 -> "edit"
      else -> "undefined"
    })
  }
}
