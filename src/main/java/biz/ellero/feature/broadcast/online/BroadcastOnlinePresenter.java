/*
 * Drives the online broadcast screen. It subscribes to the interactor's act info, share URL,
 * comments, emoji, auth, keyboard-close and comment-sent streams and turns each emission into
 * calls on the Moxy view state. When act info arrives, onInfoObtained picks how to prepare the
 * video by provider or URL, and it exits the screen when none fits. Player callbacks keep passed,
 * duration and currentState up to date and run a 3700 ms timer that hides the controls. User
 * actions go to the interactor or the router, and onDestroy releases the interactor and this act's
 * components.
 */
package biz.ellero.feature.broadcast.online;

import biz.i20.ellero.R;
import fire.application.FireApplication;
import biz.i20.ellero.base.component.BasePresenter;
import biz.i20.ellero.base.network.ShareUrlResponse;
import app.ui.util2.VimeoUrlMatcher;
import app.ui.util2.YoutubeUrlMatcher;
import fire.network.acts.ActService;
import fire.network.acts.ActPageApi;
import fire.network.acts.EmojiServiceWrapper;
import app.auth.session.AuthSession;
import biz.i20.ellero.feature.actscreen.PlayerData;
import biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.ellero.feature.actscreen.player.VideoPlayer;
import biz.i20.ellero.model.EmojiData;
import app.network.response2.ActMeta;
import app.network.response2.FireCounter;
import biz.i20.ellero.network.response.FullActInfo;
import exoplayer.delegate.VideoQualityInfo;
import exoplayer.delegate.VideoSample;
import com.google.android.exoplayer2.C;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import kotlin.text.StringsKt;
import moxy.InjectViewState;
import ru.terrakok.cicerone.Router;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@InjectViewState
public final class BroadcastOnlinePresenter extends BasePresenter<BroadcastOnlineView> {

    private final ActService api;
    /**
     * Null until the first act-info emission reaches onInfoObtained.
     */
    private FullActInfo actInfo;
    private final BroadcastOnlineInteractor actInteractor;
    private final Router router;
    private final ActPageApi emojiService;
    /**
     * Set by onShareUrlObtained; shareClicked does nothing while it is null or blank.
     */
    private String shareUri;

    private final AuthSession userManager;

    /**
     * Flipped by infoExpandClicked, starting from false to match the view state set in the
     * constructor.
     */
    private boolean descriptionExpanded;
    /**
     * Last state given to playerStateChanged, or null before the first call; used to detect moves
     * into and out of PLAYING.
     */
    private VideoPlayer.PlayerState currentState;
    /**
     * The pending controls-hide timer. Both places that start a timer dispose the previous one
     * first, so only one can fire.
     */
    private io.reactivex.disposables.Disposable changeStateDisposable;
    /**
     * Playback position and total length in milliseconds; after goToCurrentTime, passed holds
     * C.TIME_UNSET.
     */
    private long passed;
    private long duration;
    private int exoPlayerSelectedQualityRendererIndex;
    /**
     * Read inside the comments map step, so a change applies from the next comments emission.
     */
    private boolean showOnlyMyComments;
    private final int actId;
    /**
     * Makes onPlayerReady seek to the current time only on the first ready callback.
     */
    private boolean isFirstLaunch;

    /**
     * Sets up every subscription and the initial view state, so loading starts when the presenter
     * is created; actId is used again only to release its component in onDestroy.
     */
    public BroadcastOnlinePresenter(int actId, ActService api,
                                    BroadcastOnlineInteractor actInteractor,
                                    Router router,
                                    ActPageApi emojiService,
                                    AuthSession userManager) {
        this.actId = actId;
        this.api = api;
        this.actInteractor = actInteractor;
        this.router = router;
        this.emojiService = emojiService;
        this.userManager = userManager;

        isFirstLaunch = true;

        addToComposite(subscribeToActInfo());
        addToComposite(subscribeToShareUrl());
        loadUserComments();
        // Progress stays visible until onPlayerReady or onPlayerError hides it.
        showProgress(true);

        getViewState().setDescriptionExpanded(false);
        // The UI stays disabled until onPlayerReady enables it; onPlayerError disables it again.
        getViewState().setUiEnabled(false);


        addToComposite(subscribeToNeedAuth());


        getViewState().setTitle("");

        updateEmoji();
        subscribeToKeyboardCloseEvents();
        subscribeToCommentSent();
    }

    private void subscribeToCommentSent() {
        // Each item emitted by getCommentSended calls showSendCommentSuccess on the main thread.
        io.reactivex.disposables.Disposable disposable =
                actInteractor.getCommentSended()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(next -> getViewState().showSendCommentSuccess(), CommentSentErrorLogger.instance::logError);

        addToComposite(disposable);
    }

    /**
     * Hides the soft keyboard on the main thread for each keyboard-close event the interactor
     * emits.
     */
    private void subscribeToKeyboardCloseEvents() {
        io.reactivex.disposables.Disposable disposable =
                actInteractor.getKeyboardCloseEvents()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(next -> getViewState().hideSoftKeyboard(), KeyboardErrorLogger.instance::logError);

        addToComposite(disposable);
    }

    private io.reactivex.disposables.Disposable subscribeToNeedAuth() {
        // No scheduler is applied, so these view calls run on whichever thread getIsNeedAuth
        // emits on. A false value is ignored.
        return actInteractor.getIsNeedAuth()
                .subscribe(
                        isNeedAuth -> {
                            if (isNeedAuth) {
                                getViewState().clearCommentFocus();
                                getViewState().clearCommentText();
                                auth();
                            }
                        },
                        NeedAuthErrorLogger.instance::logError);
    }

    /**
     * Results pass through applySchedulers, then set shareUri and enable sharing in the view.
     */
    private Disposable subscribeToShareUrl() {
        return actInteractor.onShareUrlObtained()
                .compose(applySchedulers())
                .subscribe(
                        this::onShareUrlObtained,
                        ShareUrlErrorLogger.instance::logError);
    }

    /**
     * Fetches the emoji list once, at construction; an empty list is filtered out and never
     * reaches setEmojiList.
     */
    private void updateEmoji() {
        io.reactivex.disposables.Disposable disposable =
                new EmojiServiceWrapper(emojiService)
                        .getEmojiList(100, 0)
                        .filter(NonEmptyCommentsFilter.instance)
                        .subscribe(
                                this::onEmojiList,
                                EmojiErrorLogger.instance::logError);
        addToComposite(disposable);
    }

    private void onEmojiList(List<EmojiData> emojiList) {
        getViewState().setEmojiList(emojiList);
    }

    /**
     * Posts the update to the main thread so the view is touched there whatever thread reported
     * the time. Progress is passed divided by duration as floats, for example 30000 of 120000 ms
     * gives 0.25. A zero duration before onPlayerReady gives NaN or infinity rather than an
     * exception.
     */
    private void updatePassed() {
        AndroidSchedulers.mainThread()
                .scheduleDirect(() -> {
                    getViewState().setPassed(passed);
                    getViewState().setVideoProgress((float) passed / (float) duration);
                });

    }

    /**
     * Pauses playback before navigating to the AUTHORIZATION screen.
     */
    private void auth() {
        getViewState().pause();
        router.navigateTo("AUTHORIZATION");
    }

    public void onCurrentTimeChanged(long currentTime) {
        this.passed = currentTime;
        updatePassed();
    }

    /**
     * Starts the hide timer when playback enters PLAYING and shows the controls when it leaves.
     * Moves between two non-playing states, or from PLAYING to PLAYING, only update currentState.
     */
    public void playerStateChanged(VideoPlayer.PlayerState newState) {
        VideoPlayer.PlayerState previousState = currentState;
        BroadcastOnlineView view = getViewState();

        if (newState == VideoPlayer.PlayerState.PLAYING) {
            if (previousState != VideoPlayer.PlayerState.PLAYING) {
                if (changeStateDisposable != null)
                    changeStateDisposable.dispose();

                // After 3700 ms, ControlsHideObserver hides the controls on the main thread.
                changeStateDisposable = Observable.timer(3700, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ControlsHideObserver<>(view), PlayerStateErrorLogger.instance::logError);
                untrack(changeStateDisposable);

                // currentState still holds the previous state here, so this seeks to the current
                // time when resuming from PAUSED.
                if (currentState == VideoPlayer.PlayerState.PAUSED) {
                    goToCurrentTime();
                }
            }

        } else {
            if (previousState == VideoPlayer.PlayerState.PLAYING) {
                if (changeStateDisposable != null)
                    changeStateDisposable.dispose();

                // Cleared so that onPlayerTap and later transitions see no pending timer.
                changeStateDisposable = null;
                // Shows the controls on the main thread while playback is not running.
                AndroidSchedulers.mainThread()
                        .scheduleDirect(new ControlsShowRunnable(view));
            }

        }

        // Updated last so that the checks above compare against the state from before this call.
        currentState = newState;
    }

    /**
     * Marks the emoji as selected only if the interactor reports the user logged in; a false
     * result leaves the view unchanged.
     */
    public void emojiPushed(EmojiData emojiData) {


        io.reactivex.disposables.Disposable subscription = actInteractor.authIfNeedAnfGetIsLoggedIn()
                .subscribe(
                        isLoggedIn -> {
                            if (isLoggedIn) {
                                getViewState().setEmojiStateSelected(emojiData);
                            }
                        }, AuthErrorLogger.instance::logError);
        addToComposite(subscription);
    }

    /**
     * A null or blank comment creates a plain emoji label. Otherwise the text is cleared and sent
     * together with the emoji: "  " takes the first path and "wow" the second.
     */
    public void onEmojiClicked(EmojiData emoji, String comment) {
        if (comment == null || StringsKt.isBlank(comment)) {
            actInteractor.createEmojiLabel(emoji, null);

        } else {
            getViewState().clearCommentText();
            actInteractor.createFireLabelWithComment(comment, emoji);
        }
    }

    /**
     * Sends the comment with no emoji; blank text is not filtered here.
     */
    public void onSendCommentClick(String comment) {
        actInteractor.createFireLabelWithComment(comment, null);
    }

    /**
     * For any error code, disables the UI and hides the progress indicator.
     */
    public void onPlayerError(int errorCode) {
        getViewState().setUiEnabled(false);
        showProgress(false);
    }

    /**
     * Does nothing before act info arrives. If passed is more than 10 seconds before the end, it
     * jumps to the current time, otherwise it seeks to passed. With a duration of 60000, passed
     * 45000 is below 50000 and calls goToCurrentTime, while passed 55000 seeks to 55000.
     */
    public void onFullscreenStateChanged(boolean isFullscreen) {
        if (actInfo != null) {
            ActMeta video = actInfo.getVideo();
            getViewState().onFullscreenStateChanged(isFullscreen, video);
            if (passed < duration - TimeUnit.SECONDS.toMillis(10))
                goToCurrentTime();
            else
                getViewState().seekTo(passed, true);
        }


    }

    /**
     * Adds one to the local fire counter, asks the interactor for a fire label, disables the fire
     * button, then vibrates.
     */
    public void fireClicked() {
        putFire();
        getViewState().vibrateOnFire();
    }

    public void questionClicked() {
        router.navigateTo("ZALVERO_FIRE_GUIDE");
    }

    /**
     * Pauses and opens the share screen only once a share URL has been obtained;
     * onShareActionComplete resumes playback.
     */
    public void shareClicked() {
        if (shareUri != null && !StringsKt.isBlank(shareUri)) {
            getViewState().pause();
            router.navigateTo("ACT_SHARE", shareUri);
        }
    }

    /**
     * Shows the quality name of the sample at renderIndex, or an empty name when the act info, the
     * samples, the sample or its quality info is missing.
     */
    public void selectQuality(int renderIndex) {
        String qualityName = "";
        if (actInfo != null && actInfo.getQualityVideo() != null) {

            List<VideoSample> samples = actInfo.getQualityVideo().getSamples();
            VideoSample sample = samples == null ? null : samples.get(renderIndex);
            VideoQualityInfo quality = sample == null ? null : sample.getQualityInfo();
            if (quality != null && quality.getName() != null) {
                qualityName = quality.getName();
            }
        }
        getViewState().setQuality(qualityName);
    }

    public void onOnlyMyChecked(boolean isChecked) {
        showOnlyMyComments = isChecked;
        // updateComments is expected to cause a new comments emission, which getUserComments re-filters
        // with the updated flag.
        actInteractor.updateComments();
    }

    /**
     * Always consumes the back press after exiting through the router.
     */
    @Override
    public boolean interceptBackPressed() {
        router.exit();
        return true;
    }


    public void fullscreenActivateClicked() {
        getViewState().setFullscreen(true);
    }

    public void fullscreenCancelClicked() {
        getViewState().setFullscreen(false);
    }

    /**
     * Toggles only when the act's description is not blank.
     */
    public void infoExpandClicked() {
        if (!StringsKt.isBlank(actInfo.getAct().getFireCounter().getDescription())) {
            descriptionExpanded = !descriptionExpanded;
            getViewState().setDescriptionExpanded(descriptionExpanded);
        }
    }

    public void onBackPressedInFullScreenMode() {
        getViewState().setFullscreen(false);
    }

    /**
     * Lets the interactor start authorization, if needed, as soon as comment entry begins.
     */
    public void onCommentEnteringStart() {
        actInteractor.authIfNeed();
    }

    /**
     * Stores duration for the progress and fullscreen checks, enables the UI and seeks to the
     * current time only the first time the player becomes ready.
     */
    public void onPlayerReady(PlayerData data) {
        duration = data.getDurationMillis();
        getViewState().onPlayerReady();
        getViewState().setUiEnabled(true);
        if (isFirstLaunch) {
            isFirstLaunch = false;
            goToCurrentTime();
        }
        showProgress(false);
    }

    /**
     * Shows the controls and restarts the 3700 ms hide timer, so each tap extends how long they
     * stay visible.
     */
    public void onPlayerTap() {
        BroadcastOnlineView view = getViewState();
        if (changeStateDisposable != null)
            changeStateDisposable.dispose();

        view.setHandleButtonsShowing(true);
        changeStateDisposable = Observable.timer(3700, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next -> view.setHandleButtonsShowing(false), TimerErrorLogger.instance::logError);
        untrack(changeStateDisposable);
    }

    public void onShareActionComplete() {
        getViewState().play();
    }

    /**
     * Builds quality names in sample order; a missing act info, quality video or sample list gives
     * an empty list.
     */
    public void qualitySelectorClicked() {
        List<String> qualityNames;
        if (actInfo != null && actInfo.getQualityVideo() != null
                && actInfo.getQualityVideo().getSamples() != null) {
            List<VideoSample> filteredSamples = actInfo.getQualityVideo().getSamples();
            qualityNames = new ArrayList<>(filteredSamples.size());
            for (VideoSample videoSample : filteredSamples) {
                qualityNames.add(videoSample.getQualityInfo().getName());
            }
        } else {
            qualityNames = Collections.emptyList();
        }
        // The selected name is read from qualityNames, or "" when the index is outside that list.
        String selectedName = exoPlayerSelectedQualityRendererIndex >= 0
                && exoPlayerSelectedQualityRendererIndex < qualityNames.size()
                ? qualityNames.get(exoPlayerSelectedQualityRendererIndex) : "";
        getViewState().showQualitySelector(qualityNames, selectedName);
    }

    public void rememberCommentPassedTime() {

    }

    /**
     * Releases the interactor and the broadcast component keyed by actId. The act-screen
     * component, keyed by the act's own id, is cleaned only when act info has arrived.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        actInteractor.release();
        FireApplication.Companion.getComponentManager().releaseBroadcastOnlineComponent(actId);
        if (actInfo != null) {
            FireApplication.Companion.getComponentManager().cleanActScreenComponent(actInfo.getAct().getId());

        }
    }

    public void screenWasResumed() {
        actInteractor.screenWasOpened();
    }

    /**
     * Clears the comment text after telling the interactor about the switch.
     */
    public void switcherLiveClicked() {
        actInteractor.switcherLiveClicked();
        getViewState().clearCommentText();
    }

    private void onShareUrlObtained(ShareUrlResponse response) {
        shareUri = response.getUrl();
        getViewState().enableSharing();
    }

    /**
     * Sets passed to C.TIME_UNSET, ExoPlayer's marker for an unset time, and passes that marker to
     * both the progress update and seekTo.
     */
    private void goToCurrentTime() {
        passed = C.TIME_UNSET;
        updatePassed();
        getViewState().seekTo(passed, true);
    }

    /**
     * Changes the counter object inside actInfo directly; nothing here pushes the new count to the
     * view.
     */
    private void incrementFiregramHeaderData() {
        FireCounter counter = actInfo.getAct().getFireCounter();
        counter.setFireCount(counter.getFireCount() + 1);
    }

    private void putFire() {
        incrementFiregramHeaderData();
        createFireLabel();
        getViewState().disableFireButton();
    }

    private void createFireLabel() {
        actInteractor.createFireLabel();

    }

    /**
     * Each emission replaces actInfo through onInfoObtained, so a repeated emission prepares the
     * video again.
     */
    private io.reactivex.disposables.Disposable subscribeToActInfo() {
        return actInteractor.getActInfo()
                .compose(applySchedulers())
                .subscribe(

                        this::onInfoObtained,
                        ActInfoErrorLogger.instance::logError);
    }

    /**
     * The info is stored first, so other methods can use it even when the video turns out to be
     * unplayable.
     */
    private void onInfoObtained(FullActInfo info) {
        this.actInfo = info;
        ActMeta meta = info.getVideo();

        // The provider is sent to the view before the branches below may change it to GOOGLE_DISC.
        if (null != meta) {

            getViewState().setVideoProvider(meta.getVideoProvider());
        }

        if (meta != null) {

            final String videoUrl = meta.getUrl();
            final ActMeta.VideoProvider videoProvider = meta.getVideoProvider();
            io.reactivex.disposables.Disposable subscription;

            // For Wowza video and streams, the stream file is fetched by meta id and its playback
            // URL is stored before the view gets the info; playback is not started here. On
            // failure, the error is logged, the screen exits and a toast is shown.
            if (videoProvider == ActMeta.VideoProvider.VIDEO_WOWZA
                    || videoProvider == ActMeta.VideoProvider.STREAM_WOWZA) {
                subscription = api.getStreamFile(meta.getId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                file -> {
                                    meta.setStreamUrl(file.getPlaybackVideo().getUrl());
                                    getViewState().setActInfo(info, meta);
                                }, throwable -> {
                                    Timber.e(throwable);
                                    router.exit();
                                    toast(R.string.video_cannot_be_played);
                                });
                untrack(subscription);
            } else if (VimeoUrlMatcher.matches(videoUrl)
                    || videoProvider == ActMeta.VideoProvider.VIDEO_VIMEO) {

                // For Vimeo, matched by URL or provider, the samples are stored in meta before the
                // view gets the info and starts playing. No scheduler is applied, so these view
                // calls run on whichever thread getVimeoVideoSamples emits on.
                subscription = actInteractor.getVimeoVideoSamples()
                        .subscribe(
                                samples -> {
                                    meta.setSamples(samples);
                                    getViewState().setActInfo(info, meta);
                                    getViewState().play();

                                }, throwable -> {
                                    Timber.e(throwable);
                                    toast(R.string.act_cannot_be_loaded);
                                    router.exit();
                                });
                untrack(subscription);
            } else if (YoutubeUrlMatcher.matches(videoUrl)
                    || videoProvider == ActMeta.VideoProvider.VIDEO_YOUTUBE) {

                // YouTube needs no extra request before playing.
                getViewState().setActInfo(info, meta);
                getViewState().play();
            } else if (videoUrl.contains("drive.google")) {
                meta.setVideoProvider(ActMeta.VideoProvider.GOOGLE_DISC);
                getViewState().setActInfo(info, meta);
                getViewState().play();
            } else {
                router.exit();
                toast(R.string.video_cannot_be_played);
            }
        } else {
            // Without video metadata there is nothing to play.
            router.exit();
            toast(R.string.video_cannot_be_played);
        }
    }

    /**
     * Filters each comments emission against showOnlyMyComments as it stands at that moment. With
     * the flag off, every comment passes; with it on, only comments whose user id equals the
     * session's pass. Results are delivered on the main thread.
     */
    private Disposable getUserComments() {
        return actInteractor.getComments()
                .compose(applySchedulers())
                .map((Function<List<UserCommentVm>, List<UserCommentVm>>) comments -> {
                    List<UserCommentVm> result = new ArrayList<>();
                    for (UserCommentVm commentDto : comments) {
                        boolean isMyComment = commentDto.getUserInfo().getUserId() == userManager.getUserId();
                        if (!showOnlyMyComments || isMyComment)
                            result.add(commentDto);
                    }
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::setUserComments,
                        CommentsErrorLogger.instance::logError);
    }

    private void setUserComments(List<UserCommentVm> comments) {
        getViewState().setComments(comments);
    }

    private void loadUserComments() {
        addToComposite(getUserComments());
    }


    public static final class Companion {
        private Companion() {
        }
    }
}
