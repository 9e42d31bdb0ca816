/*
 * The updater AssetLoader.reload uses. IDLE makes the process eligible again, since loadAllAssets
 * starts the first IDLE entry in list order.
 */
package app.asset.loader;

import app.asset.view.AssetLoadStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IdleStateSetter extends Lambda implements Function1 {
    public static final IdleStateSetter INSTANCE = new IdleStateSetter();

    IdleStateSetter() {
        super(1);
    }

    public final void markIdle(AssetProcess p) {
        p.setStatus(AssetLoadStatus.IDLE);
    }

    @Override
    public Object invoke(Object o) {
        markIdle((AssetProcess) o);
        return Unit.INSTANCE;
    }
}
