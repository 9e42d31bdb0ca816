/*
 * Drives a video player that runs inside a WebView page. Commands go to the page as JavaScript,
 * and the page reports player events by calling methods on this object, registered as
 * "controller". The constructor sets up the WebView, loads page markup supplied by the subclass
 * and registers a listener that flushes commands queued before the page reported readiness.
 * Callbacks convert player seconds into milliseconds relative to the session part. They push
 * states into a replaying subject, switch a 100 ms progress poll on or off, and pass events to the
 * registered listener lists.
 */
package biz.i20.ellero.feature.actscreen.player;

import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.network.response2.ActPart;
import app.ui.util2.ViewUtil;

import biz.i20.ellero.feature.actscreen.PlayerData;
import biz.i20.ellero.feature.actscreen.VideoQuality;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Abstract implementation of player based on web view.
 *
 * You should build your video player using WebView instance and pass it to constructor.
 *
 * All interacting with player is based on transferring JS code to web view. From the other hand, player sends
 * events to app via JS code transferring from WebView's JS to Java (see WebView.addJavascriptInterface and @JavascriptInterface annotation)
 */
public abstract class VideoPlayerWebViewImpl extends BaseVideoPlayer {

    public static final Companion companion = new Companion(null);

    private WebView webView;
    /**
     * A BehaviorSubject replays the latest state to each new subscriber.
     */
    private final BehaviorSubject<VideoPlayer.PlayerState> stateSubject;
    private final List<Function1<Long, Unit>> currentTimeChangeListeners;
    private final List<Function1<PlayerData, Unit>> playerReadyListeners;
    private final List<Function1<List<String>, Unit>> videoQualitiesListeners;
    private final List<Function1<Integer, Unit>> errorListeners;
    /**
     * Holds commands issued before readiness; the constructor's ready listener posts them in
     * insertion order and then clears the list.
     */
    private final List<String> pendingReadyJs;

    /**
     * Set only in onPlayerReady and never reset, so from then on every loadJs call posts its
     * script directly.
     */
    private boolean playerIsReady;

    @Override
    public Observable<VideoPlayer.PlayerState> getPlayerState() {
        // hide() exposes the subject as a plain Observable, so callers can subscribe but cannot
        // push states.
        final Observable<VideoPlayer.PlayerState> hide = stateSubject.hide();
        Intrinsics.checkExpressionValueIsNotNull(hide, "stateSubject.hide()");
        return hide;
    }

    @Override
    public void addOnQualitiesListener(Function1<? super List<String>, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        videoQualitiesListeners.add((Function1) listener);
    }

    @Override
    public void stopListenVideoProgress() {
        loadJs("clearInterval(playerWatcher);");
    }

    public final void loadJs(final String js) {
        Intrinsics.checkParameterIsNotNull(js, "js");
        // Before readiness the snippet is only queued, because the page's player objects may not
        // exist yet.
        if (!playerIsReady) {
            pendingReadyJs.add(js);
        }
        else {
            // JavascriptInterface callbacks run on a background thread and WebView must be driven
            // from the UI thread, so execution is posted.
            webView.post(new Runnable() {
                @Override
                public final void run() {
                    webView.loadUrl("javascript:" + js);
                }
            });
        }
    }

    @Override
    public void startListenVideoProgress() {
        // Clearing first keeps repeated PLAYING events from stacking several 100 ms timers.
        stopListenVideoProgress();
        loadJs("playerWatcher = setInterval(checkCurrentTime, 100);");
    }

    @Override
    public void addOnPlayerReadyListener(Function1<? super PlayerData, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.playerReadyListeners.add((Function1) listener);
    }

    @Override
    public void addOnCurrentTimeChangedListener(Function1<? super Long, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.currentTimeChangeListeners.add((Function1) listener);
    }

    @Override
    public void addOnPlayerErrorListener(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.errorListeners.add((Function1) listener);
    }

    @JavascriptInterface
    public final void onPlayerReady(double durationInSecondsFromPlayer) {
        // When a session part exists, its duration in seconds replaces the player's value; for
        // example, a duration of 90 gives 90000 ms.
        ActPart part = this.getSession();
        if (part != null) {
            durationInSecondsFromPlayer = (double)part.getDuration();
        }

        long durationInMillis = (long)(1000L * durationInSecondsFromPlayer);
        final PlayerData data = new PlayerData(durationInMillis);
        // The flag is set before listeners run, so the flush listener's loadJs calls post the
        // queued snippets instead of queuing them again.
        playerIsReady = true;
        for (Function1 listener : playerReadyListeners) {
            listener.invoke(data);
        }
        Timber.d("Youtube player is ready, video duration == " + durationInSecondsFromPlayer);
    }

    @JavascriptInterface
    public final void onStateChanged(int state) {
        // An unknown code gives null, which throws a NullPointerException here before any state is
        // published.
        VideoPlayer.PlayerState playerState = companion.findPlayerState(state);
        if (playerState == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        stateSubject.onNext(playerState);
        VideoPlayer.PlayerState state_ = playerState;
        // Progress polling runs only while playing; each other listed state stops it, and a state
        // not listed leaves it as it is.
        switch(state_) {
            case UNDEFINED:
            case ENDED:
            case PAUSED:
            case BUFFERING:
            case IDLE:
                this.stopListenVideoProgress();
                break;
            case PLAYING:
                this.startListenVideoProgress();
        }

        Timber.d("Youtube player's state is changed. State is " + playerState);
    }

    @JavascriptInterface
    public final void onPlayerError(int errorCode) {
        for (Function1 listener : errorListeners) {
            listener.invoke(errorCode);
        }
    }

    @JavascriptInterface
    public final void onVideoQualities(String[] qualities) {
        Intrinsics.checkParameterIsNotNull(qualities, "qualities");
        // An empty array returns early, and no listener is notified.
        if (!(qualities.length != 0)) {
            return;
        }

        VideoQuality[] allQualities = VideoQuality.values();
        List realQualities = (List)(new ArrayList());

        // The loop walks the enum rather than the input, so the result follows enum declaration
        // order, drops strings no entry matches and lists each entry at most once.
        for (VideoQuality v : allQualities) {
            if (ArraysKt.contains(qualities, v.getQualityValue())) {
                realQualities.add(v);
            }
        }

        // The capacity is sized to the number of matched qualities.
        Collection qualities2 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)realQualities, 10));
        for (Object quality : realQualities) {
            qualities2.add(((VideoQuality) quality).getName());
        }
        for (Function1 listener : videoQualitiesListeners) {
            listener.invoke(qualities2);
        }

    }

    @JavascriptInterface
    public final void onCurrentTimeChanged(double currentTimeInSecondsFromPlayer) {
        ActPart part = getSession();
        double currentTimeFromSessionStart;
        // Subtracting the part's start second makes the time relative to the part; for example,
        // 130.5 s with start 120 gives 10.5 s, or 10500 ms, and earlier times come out negative.
        if (part != null) {
            currentTimeFromSessionStart = currentTimeInSecondsFromPlayer - (double)part.getStartSecond();
        } else {
            currentTimeFromSessionStart = currentTimeInSecondsFromPlayer;
        }

        // The cast truncates toward zero, so fractions of a millisecond are dropped.
        long currentTimeInMillis = (long)(1000.0D * currentTimeFromSessionStart);
        for (Function1 listener : currentTimeChangeListeners) {
            listener.invoke(currentTimeInMillis);
        }
    }

    /**
     * Subclasses use this to reach the WebView's context and to return it as their view.
     */
    protected final WebView getWebView() {
        return this.webView;
    }

    /**
     * Lets page script write lines to the debug log.
     */
    @JavascriptInterface
    public final void log(String toLog) {
        Timber.d(toLog);
    }

    /**
     * Must return the complete HTML page; this class's constructor calls it with the given video
     * URL.
     */
    protected abstract String getInitialCode(String videoUrl);

    public VideoPlayerWebViewImpl(WebView webView, String videoUrl, ActPart actPart) {
        super(actPart);
        Intrinsics.checkParameterIsNotNull(webView, "webView");
        Intrinsics.checkParameterIsNotNull(videoUrl, "videoUrl");
        this.webView = webView;
        BehaviorSubject stateSubject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(stateSubject, "BehaviorSubject.create<VideoPlayer.PlayerState>()");
        this.stateSubject = stateSubject;
        this.currentTimeChangeListeners = new ArrayList();
        this.playerReadyListeners = new ArrayList();
        this.videoQualitiesListeners = new ArrayList();
        this.errorListeners = new ArrayList();
        this.pendingReadyJs = new ArrayList();
        final WebSettings webSettings = this.webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(webSettings, "webSettings");
        // Page script must run for both the player and the controller bridge to work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // From API 17 this lets script start playback without a user tap.
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                Intrinsics.checkParameterIsNotNull(url, "url");

                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
                    ViewUtil.INSTANCE.emulateClick(VideoPlayerWebViewImpl.this.getWebView());

                VideoPlayerWebViewImpl.this.play();
                return true;
            }

        });
        this.webView.setWebChromeClient(new WebChromeClient());
        // The bridge is registered before the page loads, so the page's script can call the
        // JavascriptInterface methods as controller.
        this.webView.addJavascriptInterface(this, "controller");
        this.webView.loadData(getInitialCode(videoUrl), "text/html", "UTF-8");
        // JS queued before the player became ready is flushed once it is ready
        this.playerReadyListeners.add(new Function1() {
            @Override
            public Object invoke(Object data) {
                this.onPlayerReady((PlayerData) data);
                return Unit.INSTANCE;
            }

            public final void onPlayerReady(PlayerData it) {
                Intrinsics.checkParameterIsNotNull(it, "it");

                // Here loadJs posts rather than queues because playerIsReady is already true, so
                // the list is not changed during iteration.
                for (String s : pendingReadyJs) {
                    loadJs(s);
                }

                pendingReadyJs.clear();
            }
        });
    }

    public static final class Companion {
        /**
         * Scans the enum linearly, comparing getCode with the page's code; it returns null when
         * nothing matches.
         */
        private final VideoPlayer.PlayerState findPlayerState(int state) {
            VideoPlayer.PlayerState[] states = VideoPlayer.PlayerState.values();

            for (VideoPlayer.PlayerState playerState : states) {
                if (playerState.getCode() == state) {
                    return playerState;
                }
            }

            return null;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
