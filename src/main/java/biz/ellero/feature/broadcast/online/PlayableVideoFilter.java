package biz.ellero.feature.broadcast.online;

import app.ui.util2.VimeoUrlMatcher;
import biz.i20.ellero.network.response.VideoLayer;

import io.reactivex.functions.Predicate;

final class PlayableVideoFilter<T> implements Predicate<VideoLayer> {
    public static final PlayableVideoFilter INSTANCE = new PlayableVideoFilter<>();

    @Override
    public final boolean test(VideoLayer video) {
        // A video passes when either its url looks like Vimeo or its provider is marked Vimeo.
        return VimeoUrlMatcher.isVimeoUrl(video.getUrl()) || video.getProvider() == VideoLayer.VideoProvider.VIDEO_VIMEO;
    }
}
