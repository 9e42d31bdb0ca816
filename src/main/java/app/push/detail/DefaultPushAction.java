/*
 * Default callback for a fetched push. As a one-argument Kotlin function, it takes the detailed
 * EventData, asks ActionResolver for the push workshop action built from it, and runs that action
 * through FavoriteUtils.execute.
 */
package app.push.detail;

import app.push.request.EventData;
import app.entity.factory.ActionResolver;
import app.synopsis.FavoriteUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultPushAction extends Lambda implements Function1 {
    public static final DefaultPushAction INSTANCE = new DefaultPushAction();

    DefaultPushAction() {
        super(1);
    }

    public final void invoke(EventData it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        FavoriteUtils.execute(ActionResolver.INSTANCE.pushWorkshop(it));
    }

    /**
     * This is the untyped entry point that callers of the Kotlin function interface use. The cast
     * throws ClassCastException for any argument that is not an EventData, and Unit is returned
     * because the action produces no result.
     */
    @Override
    public Object invoke(Object o) {
        invoke((EventData) o);
        return Unit.INSTANCE;
    }
}
