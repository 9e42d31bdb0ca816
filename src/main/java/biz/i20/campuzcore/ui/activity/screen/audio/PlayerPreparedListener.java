package biz.i20.campuzcore.ui.activity.screen.audio;

import android.media.MediaPlayer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Passes the prepared player on to the wrapped function. */
final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    private final Function1 function;

    PlayerPreparedListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The result of the wrapped function goes through Intrinsics.checkExpressionValueIsNotNull with "invoke(...)" before it is
        // discarded.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(mediaPlayer), "invoke(...)");
    }
}
