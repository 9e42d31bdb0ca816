package biz.i20.campuzcore.ui.activity.screen.audio;

import android.media.MediaPlayer;

import k.i0.c.l_2;
import k.i0.d.j_2;

/* Passes the prepared player on to the wrapped function. */
final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    private final l_2 function;

    PlayerPreparedListener(l_2 function) {
        this.function = function;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The result of the wrapped function goes through j_2.a with "invoke(...)" before it is
        // discarded.
        j_2.a(this.function.c(mediaPlayer), "invoke(...)");
    }
}
