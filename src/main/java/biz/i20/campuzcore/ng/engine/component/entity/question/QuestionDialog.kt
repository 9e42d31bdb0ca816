/*
 * Static entry point that passes the context, the trackable and the entity directly to
 * QuestionDelegate.invokeActionQuestionFor.
 */
package biz.i20.campuzcore.ng.engine.component.entity.question

import android.content.Context
import app.question.QuestionDelegate
import app.rxtrackable.RxTrackable
import biz.i20.data.database.entity.EntityObject

/**
 * Asks a question about an entity: fetches its feedback channel, then shows the question dialog
 * (or opens the channel where the policy says so) - the flow of QuestionDelegate.
 */
object QuestionDialog {
    /**
     * Lets Java code call QuestionDialog.show directly, without going through INSTANCE.
     */
    @JvmStatic
    fun show(ctx: Context, trackable: RxTrackable, entity: EntityObject) {
        QuestionDelegate.invokeActionQuestionFor(ctx, trackable, entity)
    }
}
