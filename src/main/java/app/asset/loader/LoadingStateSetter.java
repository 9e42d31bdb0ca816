/*
 * The updater applied at the start of AssetLoader.loadAsset. Marking the entry LOADING before the
 * Rx chain runs keeps the IDLE search from choosing it again while its upload is in flight.
 */
package app.asset.loader;

import app.asset.view.AssetLoadStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class LoadingStateSetter extends Lambda implements Function1 {
    public static final LoadingStateSetter INSTANCE = new LoadingStateSetter();

    LoadingStateSetter() {
        super(1);
    }

    public final void markLoading(@NotNull AssetProcess p) {
        p.setStatus(AssetLoadStatus.LOADING);
    }

    @Override
    public Object invoke(Object o) {
        markLoading((AssetProcess) o);
        return Unit.INSTANCE;
    }
}
