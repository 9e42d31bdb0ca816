/*
 * The updater onAssetLoadSuccess applies. The LOADED status removes the process from the next IDLE
 * search and lets allLoaded count it toward true.
 */
package app.asset.loader;

import app.asset.view.AssetLoadStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoadedStateSetter extends Lambda implements Function1 {
    public static final LoadedStateSetter INSTANCE = new LoadedStateSetter();

    LoadedStateSetter() {
        super(1);
    }

    public final void markLoaded(AssetProcess p) {
        p.setStatus(AssetLoadStatus.LOADED);
    }

    @Override
    public Object invoke(Object action) {
        markLoaded((AssetProcess) action);
        return Unit.INSTANCE;
    }
}
