/*
 * Assigns an ActService to an ExoPlayerVideoPlayerImpl's public api field, as field injection.
 */
package biz.i20.ellero.feature.actscreen.player;

import fire.network.acts.ActService;

public final class ExoPlayerInjector {
    public static void setActService(ExoPlayerVideoPlayerImpl instance, ActService api) {
        instance.api = api;
    }
}
