/*
 * Runs the ask-a-question flow for an entity. invokeActionQuestionFor fetches the entity's
 * feedback channel, and onChannelFetch then either executes a channel action or opens a text-input
 * dialog. The dialog's callback goes through interceptAskQuestion, which rejects blank text and
 * passes the rest to doAskQuestionAction, which sends it through askQuestion. Each network step
 * shows a full-screen progress overlay first and hides it in doOnTerminate, which runs on both
 * success and error. Subscriptions are registered with the caller's RxTrackable, and failures are
 * logged with Timber and reported through AlertManager.
 */
package app.question

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import app.rxtrackable.RxTrackable
import app.rxtrackable.track
import app.rxtrackable.trackReplace
import biz.i20.campuzcore.R
import app.alert.AlertManager
import biz.i20.campuzcore.network.ZalveroApiManager
import biz.i20.campuzcore.ng.engine.component.access.EntityResponse
import app.engine.manager.DCUserManager
import app.access.UserAccessPolicy
import app.theme.ThemeManager
import app.request.QuestionRequest
import app.entity.factory.ActionBuilder
import app.zalvero.component.parser.ZalveroNgWrapper
import app.synopsis.FavoriteUtils
import biz.i20.campuzcore.util.ViewUtil
import biz.i20.campuzcore.util.extensions.throwErrorsIfExists
import biz.i20.campuzcore.util.withAlpha
import biz.i20.data.database.entity.EntityObject
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

object QuestionDelegate {
    /**
     * True only when the access policy grants the named anonymous-question permission and the
     * current user is logged in. When false, the dialog gets no anonymous button.
     */
    fun anonymousAvailable() = UserAccessPolicy
        .instance.canPerformByName("canSendQuestionAsAnonymousWhenAuthorized")
            && DCUserManager.getInstance()
        .isLoggedIn

    /**
     * Builds the question dialog but does not show it. questionAction receives the dialog, the
     * entered text, and whether the anonymous path was chosen.
     */
    private fun createAskQuestionDialog(
        ctx: Context,
        questionAction: (DialogInterface, String, Boolean) -> Unit
    ): MaterialDialog.Builder {

        val cancel = ctx.getString(android.R.string.cancel).toUpperCase()
        val ask = ctx.getString(R.string.ask).toUpperCase()

        val askQuestionDialog = MaterialDialog.Builder(ctx)

        askQuestionDialog.title(R.string.option_question)
        askQuestionDialog.theme(Theme.LIGHT)
        askQuestionDialog.negativeText(cancel)
        askQuestionDialog.positiveText(ask)

        // The input callback always reports the typed text as a non-anonymous question.
        askQuestionDialog.input(R.string.component_event_entity_ask_question, 0) { di, sequence ->
            questionAction(di, sequence.toString(), false)
        }

        if (anonymousAvailable()) {
            val askAnonymous = ctx.getString(R.string.ask_anonymous).toUpperCase()

            // The neutral button reads the input field directly. If the field or its text is null
            // it falls back to an empty string, so interceptAskQuestion still gets a string to
            // validate.
            askQuestionDialog.onNeutral { di, _ ->
                val text = di.getInputEditText()?.text?.toString() ?: ""

                questionAction(di, text, true)
            }

            askQuestionDialog.neutralText(askAnonymous)
        }

        return askQuestionDialog
    }

    private fun onChannelFetch(
        ctx: Context,
        trackable: RxTrackable,
        channelEntity: EntityObject,
        entityToAsk: EntityObject
    ) {
        // When the policy allows feedbackChannelOnEntityScreen for the asked entity, the fetched
        // channel is executed as a channel action instead of opening the question dialog.
        if (UserAccessPolicy
                .instance
                .canPerformTypedFunction(entityToAsk, "feedbackChannelOnEntityScreen")
        ) {
            val action = ActionBuilder.channelAction(channelEntity)

            FavoriteUtils.execute(action)
        } else {
            showQuestionDialog(ctx, trackable, channelEntity)
        }
    }

    private fun doAskQuestionAction(
        channel: EntityObject,
        input: String,
        trackable: RxTrackable,
        anonymous: Boolean
    ) {
        ViewUtil.showProgressBarAboveWholeScreen(
            ThemeManager
                .ColorKey
                .LOADER_COLOR
                .withAlpha(0.25F)
        )
        // The theme is null on this path. Results are observed on the main thread, so the success
        // alert and the overlay removal run there.
        val single = askQuestion(channel, null, input, anonymous)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(ViewUtil::hideProgressBarAboveWholeScreen)

        val disposable = single.subscribe(
            { onAskQuestionSuccess() },
            ::onAskQuestionError
        )

        // Registers the subscription with trackable so its lifetime is handled by the owner.
        disposable.track(trackable)
    }

    private fun interceptAskQuestion(
        channel: EntityObject,
        questionText: String,
        anonymous: Boolean,
        ctx: Context,
        trackable: RxTrackable,
        di: DialogInterface
    ) {
        // Blank or whitespace-only text shows a toast and sends nothing. Non-blank text is sent,
        // and then the dialog is dismissed explicitly.
        if (questionText.isNotBlank()) {
            doAskQuestionAction(channel, questionText, trackable, anonymous)
            di.dismiss()
        } else {
            Toast.makeText(
                ctx,
                R.string.component_event_entity_error_input_question,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun onAskQuestionError(err: Throwable) {
        Timber.e(err)
        AlertManager.INSTANCE.reportError(err, null)
    }

    private fun onAskQuestionSuccess() {
        AlertManager.INSTANCE.showSuccessResource(R.string.component_event_entity_ask_question_success)
    }

    private fun showQuestionDialog(
        ctx: Context,
        trackable: RxTrackable,
        channelEntity: EntityObject
    ) {
        createAskQuestionDialog(ctx) { di, questionText, anonymous ->
            interceptAskQuestion(channelEntity, questionText, anonymous, ctx, trackable, di)
        }.show()
    }

    private fun onChannelFetchError(err: Throwable) {
        Timber.e(err)
        AlertManager.INSTANCE.reportError(err, null)
    }

    /**
     * Builds and returns the request Single without subscribing, so the caller must subscribe.
     * Privacy is "private" only when the policy allows private posts to this channel, otherwise
     * "public". The anonymous flag picks the anonymous endpoint, and throwErrorsIfExists is
     * applied to either result.
     */
    fun askQuestion(
        channel: EntityObject,
        theme: String? = null,
        input: String,
        anonymous: Boolean
    ): Single<EntityResponse<JsonObject>> {
        val privacy = if (UserAccessPolicy.instance.canSendPostAsPrivateToFeedbackChannel(channel))
            "private"
        else
            "public"

        val request = QuestionRequest.create(theme, input, privacy)

        val channelId = channel.id

        val api = ZalveroApiManager.current()

        return (if (anonymous) api.askQuestionAnonymously(channelId, request) else api.askQuestion(channelId, request)).throwErrorsIfExists()
    }

    fun invokeActionQuestionFor(ctx: Context, trackable: RxTrackable, entityToAsk: EntityObject) {
        ViewUtil.showProgressBarAboveWholeScreen(
            ThemeManager
                .ColorKey
                .LOADER_COLOR
                .withAlpha(0.25F)
        )

        // The response data is parsed as a "channel" entity and wrapped in EntityObject before
        // onChannelFetch receives it. The subscription is tracked under the "question" key.
        ZalveroApiManager
            .current()
            .fetchFeedbackChannel(entityToAsk.type, entityToAsk.id)
            .throwErrorsIfExists()
            .observeOn(AndroidSchedulers.mainThread())
            .map { response: EntityResponse<JsonObject> ->
                ZalveroNgWrapper
                    .Companion.createDefault()
                    .parseEntityOutside("channel", response.data)
            }
            .map { EntityObject(it) }
            .doOnTerminate(ViewUtil::hideProgressBarAboveWholeScreen)
            .subscribe(
                { channelEntity ->
                    onChannelFetch(
                        ctx,
                        trackable,
                        channelEntity,
                        entityToAsk
                    )
                },
                ::onChannelFetchError
            )
            .trackReplace("question", trackable)
    }
}
