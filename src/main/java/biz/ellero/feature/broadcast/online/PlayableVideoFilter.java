/*
 * Accepts a video when its URL matches the Vimeo pattern or its provider is VIDEO_VIMEO. A
 * rejected video leaves the sample lookup empty, and toSingle then fails with
 * NoSuchElementException.
 */
package biz.ellero.feature.broadcast.online;

import app.ui.util2.VimeoUrlMatcher;
import app.network.response2.ActMeta;

import io.reactivex.functions.Predicate;

final class PlayableVideoFilter<T> implements Predicate<ActMeta> {
    public static final PlayableVideoFilter INSTANCE = new PlayableVideoFilter<>();

    @Override
    public final boolean test(ActMeta video) {
        return VimeoUrlMatcher.matches(video.getUrl()) || video.getProvider() == ActMeta.VideoProvider.VIDEO_VIMEO;
    }
}
