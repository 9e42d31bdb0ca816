/*
 * Adapts a Kotlin function to the delegate's video-qualities callback, passing each list of
 * quality names to the wrapped function unchanged.
 */
package biz.i20.ellero.feature.actscreen.player;

import java.util.List;

import exoplayer.delegate.ExoPlayerDelegate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QualitiesListenerWrapper implements ExoPlayerDelegate.OnVideoQualitiesListener {
    final Function1 listener;

    QualitiesListenerWrapper(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public void onVideoQualitiesChanged(List<String> qualities) {
        // A null list throws here, before the wrapped function is invoked.
        Intrinsics.checkParameterIsNotNull(qualities, "qualities");
        this.listener.invoke(qualities);
    }
}
