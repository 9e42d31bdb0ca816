package biz.i20.ellero.feature.broadcast.live;

import i.e.r_2;

import k.a0;

/**
 * Each observe method returns an r_2 stream for one piece of live broadcast state; sendComment and
 * close are commands with no result.
 */
public interface LiveBroadcastContract {
    r_2<String> observeTitle();

    r_2<Boolean> observeSendEnabled();

    r_2<a0> observeUser();

    r_2<Integer> observeLikesCount();

    void sendComment();

    void close();
}
