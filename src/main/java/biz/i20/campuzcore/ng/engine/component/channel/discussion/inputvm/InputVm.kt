/*
 * Drives the message input bar of a channel discussion screen. It wires click, text and focus
 * listeners onto a ComponentChannelPersonalBinding and sends the typed text through a Single that
 * the subclass supplies. After each state change it refreshes button clickability, alpha and
 * attachment visibility through updateControls, which reads the open predicate methods below.
 * Subclasses provide the request, the icon and the edit mode, and may override the predicates and
 * attachment handling. bindWith must run before any method that touches the lateinit binding, and
 * Rx subscriptions are handed to connect from the component's RxTrackable delegate.
 */
package biz.i20.campuzcore.ng.engine.component.channel.discussion.inputvm

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rxtrackable.RxTrackable
import biz.i20.campuzcore.R
import biz.i20.campuzcore.databinding.ComponentChannelPersonalBinding
import biz.i20.campuzcore.ng.engine.component.channel.discussion.ChannelComponent
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity
import biz.i20.campuzcore.util.AuthGuard
import biz.i20.campuzcore.util.ViewUtil
import biz.i20.campuzcore.util.imagepicker.GeneralImagePicker
import biz.i20.data.database.post.Post
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import kotlin.math.abs
import timber.log.Timber

abstract class InputVm(
    protected val component: ChannelComponent
) : RxTrackable by component {
    /**
     * False while a send is in flight; the default predicates read it to disable the action,
     * attach and input controls.
     */
    protected var controlsEnabled = true

    protected val activity: ScreenActivity = component.activity

    /**
     * Mirror of the field content, kept by onTextChanged and setInputText; doAction sends it
     * untrimmed, while the button check uses the trimmed field text.
     */
    protected var text = ""

    protected lateinit var binding: ComponentChannelPersonalBinding

    abstract fun actionRequest(text: String?): Single<Post>

    protected open fun onActionSuccess(post: Post) {
        setInputText("")
    }

    /**
     * Controls are disabled before subscribing so a second tap cannot send again; doFinally
     * re-enables them on success, error or disposal, errors are only logged, and the input is
     * cleared only on success.
     */
    private fun doAction() {
        enableControls(false)
        actionRequest(text)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { enableControls(true) }
            .subscribe(::onActionSuccess, Timber::e)
            .let { connect(it) }
    }

    private val onTextChanged = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {}
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
            text = s.toString()
            updateControls()
        }
    }

    /**
     * Empty by default; onImagesPick calls updateControls right after, so an override that stores
     * files can make thereIsFileToAttach reveal the attachment row.
     */
    protected open fun addAttachment(images: List<File>) {

    }

    private fun onImagesPick(images: List<File>) {
        addAttachment(images)
        updateControls()
    }

    /**
     * Gaining focus while availableToUseInput is false drops it at once; losing focus does
     * nothing.
     */
    private fun onInputFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            if (!availableToUseInput()) {
                binding.input.clearFocus()
            }
        }
    }

    /**
     * The single picked file is wrapped in a one-element list to fit onImagesPick; when AuthGuard
     * fails, input focus is dropped instead.
     */
    private fun onAttachClick() {
        if (AuthGuard.checkAuthorized()) {
            GeneralImagePicker.INSTANCE.pickSingleImage(activity, activity.getString(R.string.select_5_images))
                .map { listOf(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onImagesPick, Timber::e)
                .let { connect(it) }
        } else {
            binding.input.clearFocus()
        }
    }

    private val hideMessageInputScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Any vertical scroll of the messages list hides the soft keyboard; a purely
            // horizontal scroll (dy 0) does not.
            if (abs(dy) > 0) {
                removeFocusOnMessageInput()
            }
        }
    }

    private fun removeFocusOnMessageInput() {
        ViewUtil.hideSoftKeyboard(activity)
    }

    fun enableControls(enabled: Boolean) {
        // Removing before adding keeps repeated calls from stacking the scroll listener; the
        // isEnabled set below is then overwritten by updateControls from inputEnabled().
        binding.messages.removeOnScrollListener(hideMessageInputScrollListener)
        binding.input.isEnabled = enabled
        controlsEnabled = enabled
        binding.messages.addOnScrollListener(hideMessageInputScrollListener)
        updateControls()
    }

    fun setInputText(text: String) {
        this.text = text
        // setText also fires onTextChanged, so text is assigned and controls are refreshed twice
        // per call.
        binding.input.setText(text)
        updateControls()
    }

    abstract val actionIcon: Int
    abstract val isEditMode: Boolean
    open fun bindWith(binding: ComponentChannelPersonalBinding) {
        this.binding = binding
        // The edit-info row appears only in edit mode.
        binding.editPostInfo.root.visibility = if (isEditMode) View.VISIBLE else View.GONE
        binding.action.setImageResource(actionIcon)
        binding.action.setOnClickListener { doAction() }
        binding.addImage.setOnClickListener { onAttachClick() }
        binding.input.addTextChangedListener(onTextChanged)
        binding.input.setOnFocusChangeListener { _, b -> onInputFocusChanged(b) }
        enableControls(true)
    }

    open fun dispose(binding: ComponentChannelPersonalBinding) {
        binding.input.removeTextChangedListener(onTextChanged)
        binding.messages.removeOnScrollListener(hideMessageInputScrollListener)
        // Runs after the text watcher is removed, so only the direct assignment and updateControls
        // refresh state here.
        setInputText("")
    }

    protected fun getCurInputText(): String {
        // Trimmed, so a field holding only spaces yields an empty string and leaves the action
        // button off.
        return binding.input.editableText.toString().trim()
    }

    protected open fun updateControls() {
        val actionBtnEnabled = actionBtnEnabled()
        val inputEnabled = inputEnabled()
        binding.action.isClickable = actionBtnEnabled
        // Disabled buttons stay visible at half alpha and just stop taking clicks; the attachment
        // row and its divider always show or hide together.
        binding.action.alpha = if (actionBtnEnabled) {
            1f
        } else 0.5f

        binding.input.isEnabled = inputEnabled

        val thereIsFileToAttach = thereIsFileToAttach()
        val attachEnabled = attachEnabled()
        binding.attachments.visibility = if (thereIsFileToAttach) {
            View.VISIBLE
        } else View.GONE

        binding.attachmentDivider.visibility = if (thereIsFileToAttach) {
            View.VISIBLE
        } else View.GONE

        binding.addImage.isClickable = attachEnabled

        binding.addImage.alpha = if (attachEnabled) {
            1f
        } else 0.5f
    }

    protected open fun availableToUseInput(): Boolean {
        return true
    }

    protected open fun actionBtnEnabled(): Boolean {
        // Example: field "  hi " trims to "hi", which is not blank, so the button is on unless a
        // send is in flight.
        return getCurInputText().isNotBlank() && controlsEnabled
    }

    protected open fun thereIsFileToAttach(): Boolean {
        return false
    }

    protected open fun attachEnabled(): Boolean {
        return controlsEnabled
    }

    protected open fun inputEnabled(): Boolean {
        return controlsEnabled
    }
}
