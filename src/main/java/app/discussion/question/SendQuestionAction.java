/*
 * A zero-argument Kotlin function object: invoking it builds the send-question action and runs it
 * through FavoriteUtils. The shared INSTANCE is registered as the top-bar send icon's handler.
 */
package app.discussion.question;

import biz.i20.data.database.entity.DCActionObject;

import app.entity.factory.ActionBuilder;
import app.synopsis.FavoriteUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Отправляет вопрос эксперту.
 */
final class SendQuestionAction
        extends Lambda
        implements Function0 {
    public static final SendQuestionAction INSTANCE = new SendQuestionAction();

    SendQuestionAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        sendQuestion();
        // Function0 must return an Object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }

    public final void sendQuestion() {
        DCActionObject action = ActionBuilder.sendQuestion();
        Intrinsics.checkExpressionValueIsNotNull(action, "ActionBuilder.sendQuestion()");
        FavoriteUtils.execute(action);
    }
}
