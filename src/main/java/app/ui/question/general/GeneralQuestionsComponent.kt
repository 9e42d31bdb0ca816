/*
 * Runs a question form: the user picks a theme from the named entities in modelFlow, types a name
 * and text, and sends them as a comment on the chosen entity through ZalveroApiManager. Layout and
 * field validation come from an inner DCQuestionEntityComponent whose binding is reused here, so
 * createView must run before anything reads binding. onEvent handles "sendQuestionEvent" by
 * validating, locking the fields and starting the request, with sendingInProgress dropping
 * repeated sends. The completion callback unlocks the fields and clears the flag after both
 * success and failure.
 */
package app.ui.question.general

import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import biz.i20.campuzcore.R
import app.ui.binding.ComponentQuestionEntityBinding
import app.comment.model.CommentAdd
import app.comment.model.CommentAddedResponse
import biz.i20.campuzcore.network.ZalveroApiManager
import app.ui.component.DCComponent
import app.discussion.question.DCQuestionEntityComponent
import app.engine.manager.ScreenManager
import app.entity.factory.ActionBuilder
import app.event.Event
import app.synopsis.FavoriteUtils
import app.alert.AlertManager
import biz.i20.campuzcore.util.ViewUtil
import biz.i20.campuzcore.util.dialog.DialogBuilder
import biz.i20.data.database.entity.ComponentObject
import biz.i20.data.database.entity.EntityObject
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.concurrent.TimeUnit

class GeneralQuestionsComponent(obj: ComponentObject<*, *>, parent: DCComponent?) :
    CollectionComponent(obj, parent) {

    /**
     * Built from the same obj and parent; this class shows its view and binding instead of
     * inflating its own.
     */
    private val questionEntityComponent = DCQuestionEntityComponent(obj, parent)

    /**
     * Assigned in createView from the inner component; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentQuestionEntityBinding

    /**
     * Set before validation and reset on every exit path, including onSendQuestionComplete, so
     * send events arriving while one is pending are ignored.
     */
    private var sendingInProgress = false

    /**
     * Written only by the theme dialog; while it is null, onEvent refuses to send.
     */
    private var selectedEntity: EntityObject? = null

    // переносим тему, имя и футер в конец корневого layout
    private fun changeViewsOrder() {
        // Removing and re-adding a child appends it as the last child, so after the three pairs
        // theme, name and footer sit last in that order; the cast throws if root is not a
        // ViewGroup.
        val viewGroup = binding.root as ViewGroup

        with(viewGroup) {
            removeView(binding.componentQuestionTheme)
            addView(binding.componentQuestionTheme)

            removeView(binding.componentQuestionName)
            addView(binding.componentQuestionName)

            removeView(binding.componentQuestionFooter)
            addView(binding.componentQuestionFooter)
        }
    }

    private fun cleanFields() {
        binding.componentQuestionTheme.setText("")
        binding.componentQuestionText.setText("")
        // Clearing the entity means the next send needs a fresh theme choice; the name field keeps
        // its value.
        selectedEntity = null
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        // Passes binding.root, which exists only after createView has run.
        questionEntityComponent.onViewCreated(binding.root)
        // topBar can be null, and the safe call then adds no send icon.
        with((fetchCurrentScreen().topBar)) {
            this?.addIcon(
                R.drawable.ic_send_black_24dp,
                {
                    val action = ActionBuilder.sendQuestion()
                    FavoriteUtils.execute(action)
                },
                "send_message"
            )
        }
    }

    private fun prepareThemeView() {
        binding.componentQuestionTheme.run {
            // With no input type and no focus, the keyboard never opens and the field acts as a
            // button for the dialog.
            inputType = InputType.TYPE_NULL
            isFocusable = false
            setOnClickListener {
                showChooseThemeDialog(context)
            }
            hint = resources.getString(R.string.general_questions_choose_theme_hint)
        }
    }

    private fun showChooseThemeDialog(context: Context) {
        // items is built from this filtered list in the same order, so a dialog index maps
        // straight to entities[index]; for names ["x", "", "y"] the items are ["x", "y"], and
        // picking 1 selects the third entity.
        val entities = modelFlow.getEntities()
            .asSequence()
            .filter {
                it.hasEntry("name")
            }
            .filter {
                it.getStringOrEmpty("name").isNotBlank()
            }
            .toList()
        val items = entities.asSequence()
            .map {
                it.getStringOrEmpty("name")
            }
            .map {
                it as CharSequence
            }
            .toList()
            .toTypedArray()

        if (items.isEmpty()) {
            AlertManager.INSTANCE.showWarningResource(R.string.general_questions_no_themes)
        } else {
            val currentTheme = binding.componentQuestionTheme.text.toString()
            // Gives -1 when the field text matches no name, such as before any choice; with
            // duplicate names the first match wins.
            val currentIndex = items.indexOf(currentTheme)

            val dialogTitle =
                context.getString(R.string.general_questions_choose_theme_dialog_title)
            val listener = DialogInterface.OnClickListener { dialog, index ->
                binding.componentQuestionTheme.setText(items[index])
                selectedEntity = entities[index]
                dialog.dismiss()
            }

            val dialogBuilder = DialogBuilder.singleChoiceBuilder(
                context,
                dialogTitle,
                items,
                currentIndex,
                listener
            )
            dialogBuilder.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }

            dialogBuilder.show()
        }
    }

    override fun createView(ctx: Context, parent: ViewGroup?): View {
        questionEntityComponent.createView(ctx, parent)

        binding = questionEntityComponent.binding

        changeViewsOrder()
        prepareThemeView()
        return binding.root
    }

    override fun onEvent(eventObject: Event) {
        when (eventObject.eventType) {
            "sendQuestionEvent" -> {
                if (sendingInProgress) return
                sendingInProgress = true

                // The whole-screen progress bar goes up before validation. Both the
                // invalid-field path and the missing-theme path hide it again here.
                ViewUtil.showProgressBarAboveWholeScreen()

                if (questionEntityComponent.validateFields()) {
                    // Without a theme, the progress bar is hidden and the flag reset before
                    // returning, so the user can send again after choosing.
                    val entity = selectedEntity ?: run {
                        AlertManager.INSTANCE.showInfoResource(R.string.choose_message_theme)
                        ViewUtil.hideProgressBarAboveWholeScreen()
                        sendingInProgress = false
                        return
                    }
                    //блокируем UI, пока отправляем вопрос на сервер
                    setUiState(false)
                    val name = binding.componentQuestionName.text.toString()
                    val text = binding.componentQuestionText.text.toString()
                    sendQuestion(entity, name, text)
                } else {
                    ViewUtil.hideProgressBarAboveWholeScreen()
                    sendingInProgress = false
                }
            }
            else -> {
            }

        }
    }

    private fun sendQuestion(entity: EntityObject, name: String, text: String) {
        // The timestamp is truncated to whole seconds, so 12,345 ms becomes 12.
        val value = CommentAdd.Comment(
            name,
            text,
            TimeUnit.MILLISECONDS.toSeconds(Date().time),
            true
        )
        val data = CommentAdd(value)
        // Callbacks are moved to the main thread because they touch views; doFinally runs after
        // either success or failure.
        val disposable = ZalveroApiManager.current.addComment(entity.type, entity.id, data)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(::onSendQuestionComplete)
                .subscribe(this::onSendQuestionSuccess, this::onSendQuestionFailure)
        addToComposite(disposable)
    }

    private fun onSendQuestionSuccess(resp: CommentAddedResponse) {
        AlertManager.INSTANCE.showInfoResource(R.string.general_questions_sending_success)
        cleanFields()
    }

    private fun onSendQuestionFailure(err: Throwable) {
        AlertManager.INSTANCE.reportError(err)
    }

    private fun onSendQuestionComplete() {
        // The re-enable is posted to the root view's queue, while sendingInProgress is cleared at
        // once.
        binding.root.post {
            setUiState(true)
        }
        sendingInProgress = false
    }

    /**
     * Disabling the three fields also shows the whole-screen progress bar, and enabling them hides
     * it.
     */
    fun setUiState(enabled: Boolean) {
        with(binding) {
            componentQuestionName.isEnabled = enabled
            componentQuestionTheme.isEnabled = enabled
            componentQuestionText.isEnabled = enabled
        }
        if (enabled) {
            ViewUtil.hideProgressBarAboveWholeScreen()
        } else {
            ViewUtil.showProgressBarAboveWholeScreen()
        }
    }

    companion object
}
