/*
 * A no-argument function object that builds a back action and executes it through FavoriteUtils,
 * then returns Unit; the scanner screen passes its shared INSTANCE as the handler for a rejected
 * camera permission.
 */
package app.userpoint.qr;

import biz.i20.data.database.entity.DCActionObject;

import app.entity.factory.ActionBuilder;
import app.synopsis.FavoriteUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BackActionRunner extends Lambda implements Function0 {
    public static final BackActionRunner INSTANCE = new BackActionRunner();

    BackActionRunner() {
        super(0);
    }

    @Override
    public Object invoke() {
        goBack();
        return Unit.INSTANCE;
    }

    public final void goBack() {
        DCActionObject backAction = ActionBuilder.backAction();
        // This throws if the builder returned null, so execute never receives a null action.
        Intrinsics.checkExpressionValueIsNotNull(backAction, "DCActionFactory.createActionBack()");
        FavoriteUtils.execute(backAction);
    }
}
