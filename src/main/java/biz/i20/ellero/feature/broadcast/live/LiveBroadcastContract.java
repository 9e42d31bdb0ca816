package biz.i20.ellero.feature.broadcast.live;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Each observe method returns an Observable stream for one piece of live broadcast state; sendComment and
 * close are commands with no result.
 */
public interface LiveBroadcastContract {
    Observable<String> observeTitle();

    Observable<Boolean> observeSendEnabled();

    Observable<Unit> observeUser();

    Observable<Integer> observeLikesCount();

    void sendComment();

    void close();
}
