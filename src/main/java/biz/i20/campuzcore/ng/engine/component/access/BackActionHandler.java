/*
 * Singleton no-argument function that leaves the screen. It builds a back action with
 * ActionBuilder and executes it through FavoriteUtils.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import app.entity.factory.ActionBuilder;
import app.synopsis.FavoriteUtils;
import biz.i20.data.database.entity.DCActionObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Runs the back action, used when the camera permission is denied
final class BackActionHandler extends Lambda implements Function0 {
    public static final BackActionHandler INSTANCE = new BackActionHandler();

    BackActionHandler() {
        // Arity 0 marks this as a Kotlin Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        navigateBack();
        // Function0 must return a value, so Unit is returned after navigating.
        return Unit.INSTANCE;
    }

    public final void navigateBack() {
        DCActionObject bck = ActionBuilder.backAction();
        FavoriteUtils.execute(bck);
    }
}
