/*
 * The updater updateProcess gets when a load fails. Setting ERROR keeps loadAllAssets from picking
 * the process again until reload sets it back to IDLE.
 */
package app.asset.loader;

import app.asset.view.AssetLoadStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ErrorStateSetter extends Lambda implements Function1 {
    public static final ErrorStateSetter INSTANCE = new ErrorStateSetter();

    ErrorStateSetter() {
        super(1);
    }

    public final void markError(@NotNull AssetProcess p) {
        p.setStatus(AssetLoadStatus.ERROR);
    }

    @Override
    public Object invoke(Object p1) {
        markError((AssetProcess) p1);
        return Unit.INSTANCE;
    }
}
