/*
 * Shows a screen for writing a new synopsis or editing an existing one, and saves the text through
 * SynopsisManager. The companion builders create the screen description, and createView reads its
 * entity values back by the same keys. createView also picks CREATE or EDIT mode and starts the
 * hash-tag helper. The save button sends the trimmed text through create or edit, and their Rx
 * results return on the main thread. Both paths clear the progress flag, then either report the
 * error or confirm the save and navigate back.
 */
package app.hashtag.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import biz.i20.campuzcore.R
import app.paging.ViewUtilsKt
import app.binding.observable.BindableBoolean
import biz.i20.campuzcore.base.databinding.model.ObservableString
import biz.i20.campuzcore.databinding.ComponentSynopsisEditBinding
import app.profile.response.TagList
import app.synopsis.request.Synopsis
import app.analytics.events.EventLogger
import app.ui.component.DCComponent
import app.ui.component.DCEntityComponent
import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisManager
import app.alert.AlertManager
import biz.i20.campuzcore.util.ErrorReporter
import biz.i20.campuzcore.util.ViewUtil
import biz.i20.campuzcore.util.dialogs.ConfirmationDialogs
import app.events.EventFactory
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.DCScreenComponentObject
import biz.i20.data.database.entity.EntityObject
import biz.i20.data.database.entity.RegionObject
import biz.i20.data.database.entity.ViewComponentObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Component for creating or editing a synopsis
 */

class EditSynopsisComponent(obj: ComponentObject<*,*>, parent: DCComponent?) : DCEntityComponent(obj, parent) {

    /**
     * CREATE is chosen when the entity's modelVersion is 0 or less, and EDIT when it is greater
     * than 0.
     */
    enum class Mode {
        CREATE,
        EDIT
    }

    /**
     * This is only set by adjustMode, and watchForHashTags dereferences it with !!, so adjustMode
     * must run first, as createView ensures.
     */
    private var interactor: HashTagSuggester? = null
    private val synopsisManager: SynopsisManager = ViewUtilsKt.getZalveroApplication().managers.synopsisManager
    private var binding: ComponentSynopsisEditBinding? = null
    private var synopsisStartTime: Long = 0
    private var synopsisLength: Long = 0
    /**
     * This is exposed to the layout through setModel(this), and create and edit read the typed
     * text from it.
     */
    val description = ObservableString()
    private var mode: Mode? = null
    private var streamId: Int = 0

    /**
     * When true, the next back press only clears this flag and is consumed.
     */
    val hashTagListVisible = ObservableBoolean()
    val progressVisible: ObservableBoolean = BindableBoolean()

    private fun hideProgress() {
        progressVisible.set(false)
    }

    private fun showSynopsisSaved() {
        AlertManager.INSTANCE.showSuccessResource(R.string.synopsis_successfully_saved)
        goBack()
    }

    private fun showErrorEmptyDescription() {
        ConfirmationDialogs
                .create(currentActivity, R.string.description_must_be_filled)
                .show()
    }

    /**
     * Each hash tag pair from the helper carries the tag being typed and its suggestions, and
     * opens a picker dialog for them.
     */
    private fun watchForHashTags(): Disposable {
        return interactor!!.observeHashTagAppeared().subscribe(
                { showHashTagDialog(it.first, it.second) },
                { AlertManager.INSTANCE.reportError(it, null) }
        )
    }

    private fun onEditSuccess(synopsis: Synopsis) {
        // A null server description is logged as an empty string, alongside the description the
        // screen was opened with.
        val desc = synopsis.description ?: ""
        EventLogger.instance.logEditFragment(componentObject.entity.getStringOrEmpty("description"), desc)
        postToParent(EventFactory.INSTANCE.synopsisEdited(synopsis))
        showSynopsisSaved()
    }

    private fun showHashTagDialog(curHashTag: String, tags: List<String>) {
        val dialog = HashTagDialog.companion.newInstance(curHashTag, ArrayList(tags))

        dialog.addOnHashTagPickedListenerListener(object:HashTagDialog.OnHashTagPickedListener{
            override fun onHashTagPicked(hashTag: String) {
                replaceLastWord(hashTag)
            }
        })

        dialog.show(currentActivity.supportFragmentManager, null)
    }

    private fun onError(e: Throwable){
        hideProgress()
        AlertManager.INSTANCE.reportError(e, null)
        timber.log.Timber.e(e)
        ErrorReporter.reportThrowable(e)
    }

    // Replaces the word in front of the cursor with the picked hash tag
    private fun replaceLastWord(hashTag: String) {
        // Example: with "hello #ca" and the cursor at 9, the last word is "#ca", startPos is 6,
        // and picking "#cat" yields "hello #cat ". An empty tag deletes the word instead. Text
        // that ends in a space gives an empty last word, so the tag is simply inserted at the
        // cursor.
        val selEnd = binding!!.description.selectionEnd
        val editable = binding!!.description.text
        val text = editable.subSequence(0,selEnd).toString()
        val lw = text.split(" ").toTypedArray()

        if(lw.isNotEmpty()){
            val lastWord = lw.get(lw.size-1)
            val replacement = if(hashTag.isEmpty()) "" else hashTag +" "
            val startPos = selEnd - lastWord.length
            editable.replace(startPos,selEnd,replacement)
            binding?.description?.requestFocus()
        }
    }

    /**
     * The server result is not used here. The parent is told that a new synopsis exists, using the
     * text that was sent.
     */
    private fun saveDescription(text: String) {
        EventLogger.instance.logCreateFragment(text)
        postToParent(EventFactory.INSTANCE.newSynopsisReceived())
        showSynopsisSaved()
    }

    private fun insertTextAtCursor(string:String){
        val text = binding!!.description.text.toString()

        // When the field has no focus, the caret is moved to the end, so the symbol is appended
        // rather than placed at a stale selection.
        if (!binding!!.description.isFocused) {
            val len = text.length
            binding?.description?.setSelection(len,len)
        }
        val startPos = binding!!.description.selectionStart
        val endPos = binding!!.description.selectionEnd

        val newText = StringBuilder()
                .append(text.substring(0, startPos))
                .append(string)
                .append(text.substring(endPos))
                .toString()

        // This replaces the selection in the field with the symbol, so the field ends up equal to
        // newText.
        binding?.description?.text?.replace(startPos, endPos, string)
        binding?.description?.requestFocus()
    }

    fun create() {
        // Blank input falls back to the entity's HINT, and the result is trimmed. Example: input "
        // " with hint "Morning run" saves "Morning run". If both are blank, the error dialog is
        // shown and nothing is sent.
        val desc = (description.get().takeIf { it.isNotBlank() } ?: componentObject.entity.getStringOrEmpty("HINT")).toString().trim()

        if (desc.isBlank()) {
            showErrorEmptyDescription()
        } else {
            progressVisible.set(true)
            val single = synopsisManager.createSynopsis(
                    streamId,
                    synopsisStartTime,
                    synopsisLength,
                    desc)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess{hideProgress()}

            val disposable = single.subscribe({saveDescription(desc)}, ::onError)
            // Tracking ties the request's lifetime to this component.
            track(disposable)
        }
    }

    fun edit(){
        // Unlike create, edit does not fall back to the hint, so blank text always shows the error
        // dialog.
        val desc = description.get().toString().trim()
        if (desc.isBlank()) {
            showErrorEmptyDescription()
        } else {
            progressVisible.set(true)
            val single = synopsisManager.editSynopsis(
                    componentObject.entity.getStringOrEmpty("uuid"),
                    desc)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess{hideProgress()}

            val disposable = single.subscribe(::onEditSuccess, ::onError)
            track(disposable)
        }
    }

    fun onEtClick(){
        insertTextAtCursor("@")
    }

    fun onHashClick(){
        insertTextAtCursor("#")
    }

    fun onSaveBtnClick() {
        ViewUtil.hideSoftKeyboard(currentActivity)
        // Any mode other than CREATE, including an unset one, goes to edit.
        if(mode==Mode.CREATE){
            create()
        }
        else{
            edit()
        }
    }

    override fun createView(ctx: Context, group: ViewGroup?): View {
        val b = DataBindingUtil.inflate<ComponentSynopsisEditBinding>(LayoutInflater.from(ctx)
                , R.layout.component_synopsis_edit, group, false)
        binding = b
        b.setModel(this)

        // streamId must be read before adjustMode, because CREATE mode passes it to the hash-tag
        // helper factory.
        streamId = componentObject.entity.getIntOrZero("STREAM_ID")
        adjustMode(if(componentObject.modelVersion>0) Mode.EDIT else Mode.CREATE)

        synopsisStartTime = componentObject.entity.getLongOrZero( "SYNOPSIS_START_TIME")
        synopsisLength = componentObject.entity.getLongOrZero( "SYNOPSIS_LENGTH")
        description.set(componentObject.entity.getStringOrEmpty("description"))

        b.description.setHint(componentObject.entity.getStringOrEmpty("HINT"))

        // This runs after adjustMode so that the helper exists and can watch the freshly inflated
        // field.
        interactor?.watchTextChanges(b.description)

        track(watchForHashTags())

        return b.root
    }

    fun adjustMode(mode: Mode?){
        this.mode = mode
        // CREATE keys the helper by stream id, and every other case keys it by model version.
        interactor = when(mode){
            Mode.CREATE -> HashTagSuggester.factory.create(this, streamId.toLong())
            else -> HashTagSuggester.factory.edit(this, componentObject.modelVersion.toLong())
        }
        interactor?.setDefaultTags(TagList())
    }

    override fun interceptBackPressed(): Boolean {
        return if (hashTagListVisible.get()) {
            hashTagListVisible.set(false)
            true
        } else {
            // A cancel is logged only when the user leaves a new synopsis unsaved. Edits are not
            // logged as cancelled.
            if (mode == Mode.CREATE) {
                EventLogger.instance.logCancelCreateFragment()
            }
            super.interceptBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard is hidden so it does not stay open after the screen is gone.
        ViewUtil.hideSoftKeyboard(currentActivity)
    }

    companion object {
        @JvmStatic
        fun buildCreateRequest(streamId: Int, synopsisStartTime: Long, synopsisLength: Long, hint: String?): DCScreenComponentObject{
            // These keys must match the ones createView reads. No model version is set here, and
            // createView reads a version of 0 or less as CREATE mode.
            val entity = EntityObject()
            entity.setValue("STREAM_ID", streamId)
            entity.setValue("SYNOPSIS_START_TIME", synopsisStartTime)
            entity.setValue("SYNOPSIS_LENGTH", synopsisLength)
            entity.setValue("HINT", hint)
            entity.setName("synopsis")

            val viewComponent = ViewComponentObject(entity)
            viewComponent.setName("synopsis_edit")

            val screen = DCScreenComponentObject("content")
            val region = RegionObject("content")
            region.addComponent(viewComponent)

            screen.addRegion(region)
            screen.setValue("name",ViewUtilsKt.getAppContext().getString(R.string.synopsis_create_title))
            return screen
        }

        @JvmStatic
        fun buildEditRequest(modelVersion: Int, uuid: String?, title: String?, description: String?, desc: Long?): DCScreenComponentObject{
            // A modelVersion greater than 0 is what makes createView open this screen in EDIT
            // mode, and a value of 0 would open it as CREATE. The uuid set here is what edit sends
            // to identify the synopsis.
            val entity = EntityObject()
            entity.setModelVersion(modelVersion)
            entity.setName("synopsis")
            entity.setValue("title",title)
            entity.setValue("description",description)
            entity.setValue("uuid", uuid)
            // The desc argument is stored under SYNOPSIS_LENGTH, which createView reads back as
            // the synopsis length.
            entity.setValue("SYNOPSIS_LENGTH", desc)

            val viewComponent = ViewComponentObject(entity)
            viewComponent.setName("synopsis_edit")

            val screen = DCScreenComponentObject("content")
            val region = RegionObject("content")
            region.addComponent(viewComponent)

            screen.addRegion(region)
            screen.setValue("name",ViewUtilsKt.getAppContext().getString(R.string.synopsis_edit_title))
            return screen
        }
    }

}
