package app.player.youtube;

import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import app.player.data.PlayerData;
import app.player.data.PlayerState;
import app.ui.util2.YoutubeUrlMatcher;
import app.ui.util2.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.text.StringsKt;

@Metadata(d1 = {"\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\u0010\t\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\n\n\u0002\u0010\u0006\n\u0002\b\u000b\n\u0002\u0010\u000b\n\u0002\b\u0004\u0018\0 -2\u00020\u0001:\u0001-B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001c\u0010\u000e\u001a\u00020\t2\u0012\u0010\u000f\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u0007H\u0016J\u001c\u0010\u0010\u001a\u00020\t2\u0012\u0010\u000f\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\t0\u0007H\u0016J\u001c\u0010\u0011\u001a\u00020\t2\u0012\u0010\u000f\u001a\u000e\u0012\u0004\u0012\u00020\r\u0012\u0004\u0012\u00020\t0\u0007H\u0016J\u0010\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0013H\u0002J\u0010\u0010\u0015\u001a\u00020\t2\u0006\u0010\u0016\u001a\u00020\u0013H\u0002J\u0010\u0010\u0017\u001a\u00020\t2\u0006\u0010\u0014\u001a\u00020\u0013H\u0016J\u0010\u0010\u0018\u001a\u00020\t2\u0006\u0010\u0019\u001a\u00020\u0013H\u0016J\u0012\u0010\u001a\u001a\u00020\t2\b\u0010\u001b\u001a\u0004\u0018\u00010\u0013H\u0007J\u0010\u0010\u001c\u001a\u00020\t2\u0006\u0010\u001d\u001a\u00020\u001eH\u0007J\u0010\u0010\u001f\u001a\u00020\t2\u0006\u0010 \u001a\u00020\u000bH\u0007J\u0010\u0010!\u001a\u00020\t2\u0006\u0010\"\u001a\u00020\u001eH\u0007J\u0010\u0010#\u001a\u00020\t2\u0006\u0010$\u001a\u00020\u000bH\u0007J\b\u0010%\u001a\u00020\tH\u0016J\b\u0010&\u001a\u00020\tH\u0016J\u0018\u0010'\u001a\u00020\t2\u0006\u0010(\u001a\u00020\u001e2\u0006\u0010)\u001a\u00020*H\u0016J\b\u0010+\u001a\u00020\tH\u0016J\b\u0010,\u001a\u00020\tH\u0016R \u0010\u0005\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010\n\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\t0\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010\f\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\r\u0012\u0004\u0012\u00020\t0\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006."}, d2 = {"Lbiz/i20/campuzcore/base/util/youtubewebplayer/player/YoutubePlayerWebViewImpl;", "Lbiz/i20/campuzcore/base/util/youtubewebplayer/player/YoutubePlayer;", "webView", "Landroid/webkit/WebView;", "(Landroid/webkit/WebView;)V", "currentTimeChangeListeners", "", "Lkotlin/Function1;", "", "", "errorListeners", "", "playerReadyListeners", "Lbiz/i20/campuzcore/base/util/youtubewebplayer/data/PlayerData;", "addOnCurrentTimeChangedListener", "listener", "addOnPlayerErrorListener", "addOnPlayerReadyListener", "getHtmlPage", "", "videoId", "loadJs", "js", "loadVideoById", "loadVideoByUrl", "videoUrl", "log", "toLog", "onCurrentTimeChanged", "currentTimeInSeconds", "", "onPlayerError", "errorCode", "onPlayerReady", "durationInSeconds", "onStateChanged", "state", "pause", "play", "seekTo", "millis", "allowSeekAhead", "", "startListenVideoProgress", "stopListenVideoProgress", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class YoutubePlayerWebViewImpl implements YoutubePlayer {
    private final WebView webView;
    private final List<Function1<Long, Unit>> currentTimeChangeListeners = new ArrayList();
    private final List<Function1<PlayerData, Unit>> playerReadyListeners = new ArrayList();
    private final List<Function1<Integer, Unit>> errorListeners = new ArrayList();

    static {
        new Companion(null);
    }

    public YoutubePlayerWebViewImpl(WebView webView) {
        Intrinsics.checkParameterIsNotNull(webView, "webView");
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull((Object) settings, "webSettings");
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        this.webView.setWebViewClient(new WebViewClient() {
            // Navigation inside the player page is swallowed and playback is started instead.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                Intrinsics.checkParameterIsNotNull(url, "url");
                YoutubePlayerWebViewImpl.this.play();
                return true;
            }
        });
        this.webView.addJavascriptInterface(this, "controller");
    }

    private final String getHtmlPage(String videoId) {
        String readAssetText = AndroidUtils.readAssetText(this.webView.getContext(), "youtube_player.html");
        Intrinsics.checkExpressionValueIsNotNull((Object) readAssetText, "rawWebCode");
        return StringsKt.replace(readAssetText, "${VIDEO_ID}", videoId, false);
    }

    private final void loadJs(final String js) {
        this.webView.post(new Runnable() {
            @Override
            public final void run() {
                YoutubePlayerWebViewImpl.getWebView(YoutubePlayerWebViewImpl.this).loadUrl("javascript:" + js);
            }
        });
    }

    public void play() {
        loadJs("player.playVideo();");
    }

    @Override
    public void loadVideoByUrl(String videoUrl) {
        Intrinsics.checkParameterIsNotNull(videoUrl, "videoUrl");
        String extractVideoId = YoutubeUrlMatcher.extractVideoId(videoUrl);
        if (extractVideoId != null) {
            loadVideoById(extractVideoId);
        }
    }

    public void startListenVideoProgress() {
        stopListenVideoProgress();
        loadJs("playerWatcher = setInterval(checkCurrentTime, 100);");
    }

    public void loadVideoById(String videoId) {
        Intrinsics.checkParameterIsNotNull(videoId, "videoId");
        this.webView.loadData(getHtmlPage(videoId), "text/html", "UTF-8");
    }

    public void stopListenVideoProgress() {
        loadJs("clearInterval(playerWatcher);");
    }

    public void addOnPlayerReadyListener(Function1<? super PlayerData, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.playerReadyListeners.add((Function1) listener);
    }

    public void addOnCurrentTimeChangedListener(Function1<? super Long, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.currentTimeChangeListeners.add((Function1) listener);
    }

    public void addOnPlayerErrorListener(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.errorListeners.add((Function1) listener);
    }

    @JavascriptInterface
    public final void log(String toLog) {
        timber.log.Timber.v(toLog);
    }

    @JavascriptInterface
    public final void onCurrentTimeChanged(double currentTimeInSeconds) {
        long timeMillis = (long) (currentTimeInSeconds * ((double) 1000));
        for (Function1<Long, Unit> listener : this.currentTimeChangeListeners) {
            listener.invoke(Long.valueOf(timeMillis));
        }
    }

    @JavascriptInterface
    public final void onPlayerError(int errorCode) {
        for (Function1<Integer, Unit> listener : this.errorListeners) {
            listener.invoke(Integer.valueOf(errorCode));
        }
    }

    @JavascriptInterface
    public final void onPlayerReady(double durationInSeconds) {
        PlayerData playerData = new PlayerData((long) (durationInSeconds * ((double) 1000)));
        for (Function1<PlayerData, Unit> listener : this.playerReadyListeners) {
            listener.invoke(playerData);
        }
        timber.log.Timber.v("Youtube player is ready, video duration == " + durationInSeconds, new Object[0]);
    }

    @JavascriptInterface
    public final void onStateChanged(int state) {
        PlayerState playerState = PlayerState.Companion.fromCode(state);
        if (playerState != null) {
            switch (playerState) {
                case NOT_STARTED:
                case ENDED:
                case PAUSED:
                case BUFFERING:
                case CUED:
                    stopListenVideoProgress();
                    break;
                case PLAYING:
                    startListenVideoProgress();
                    break;
            }
        }
        timber.log.Timber.v("Youtube player's state is changed. State is " + playerState, new Object[0]);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final WebView getWebView(YoutubePlayerWebViewImpl player) {
        return player.webView;
    }
}
