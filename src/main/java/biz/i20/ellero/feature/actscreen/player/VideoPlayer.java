/*
 * Common surface through which the act and broadcast screens drive a player: playback commands,
 * progress listening, lifecycle calls and listener registration. Its state is reported as a stream
 * of PlayerState values whose numbers getCode exposes.
 */
package biz.i20.ellero.feature.actscreen.player;

import android.view.View;

import java.util.List;

import biz.i20.ellero.feature.actscreen.PlayerData;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A video player shown on the act and broadcast screens: ExoPlayer for files and streams, a web
 * view for YouTube. Listeners get the ready data, the current time in milliseconds, error codes and
 * the names of the qualities the player can switch between.
 */
public interface VideoPlayer {
    View getView();

    Observable<PlayerState> getPlayerState();

    void play();

    void pause();

    void startListenVideoProgress();

    void stopListenVideoProgress();

    void seekTo(long millis, boolean allowSeekAhead);

    void addOnPlayerReadyListener(Function1<? super PlayerData, Unit> listener);

    void addOnCurrentTimeChangedListener(Function1<? super Long, Unit> listener);

    void addOnPlayerErrorListener(Function1<? super Integer, Unit> listener);

    void addOnQualitiesListener(Function1<? super List<String>, Unit> listener);

    /** The screen went to the background: the player lets go of what it holds while hidden. */
    void background();

    /** The screen came back. */
    void foreground();

    void release();

    /** Players without qualities to choose from do nothing. */
    default void showVideoQualitiesDialog() {
    }

    /**
     * The codes are those the YouTube iframe player reports (-1 unstarted, 0 ended, 1 playing,
     * 2 paused, 3 buffering, 5 cued); IDLE and READY come from ExoPlayer only.
     */
    enum PlayerState {
        UNDEFINED(-1),
        ENDED(0),
        PLAYING(1),
        PAUSED(2),
        BUFFERING(3),
        IDLE(5),
        /**
         * 100 lies outside every code of the listed iframe states, so it cannot be mistaken for
         * one of them.
         */
        READY(100);

        /**
         * The raw number the player reports for this state.
         */
        private final int code;

        PlayerState(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }
    }
}
