/*
 * Drives the act screen: on first attach it subscribes to act info, firegram, comments, emoji,
 * share url, sent-comment, keyboard and auth events, each delivered on the main thread. Player
 * callbacks feed the duration and a PlaybackTimer, from which the time text, the progress and the
 * label positions are derived. Firegram and seek bar drags pause playback, move only the timer and
 * seek the player on release. onDestroy releases the interactor and the component fetched for this
 * act.
 */
package biz.i20.ellero.feature.actscreen;

import java.util.ArrayList;
import java.util.List;

import app.auth.session.AuthSession;
import app.common.support.TimeUtils;
import app.network.response2.ActMeta;
import app.network.response2.ActPart;
import biz.i20.ellero.base.component.BasePresenter;
import biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.ellero.feature.actscreen.player.VideoPlayer;
import biz.i20.ellero.feature.main.section.general.item.actinfo.ActExtendedInfo;
import biz.i20.ellero.model.EmojiData;
import biz.i20.ellero.model.UserComment;
import biz.i20.ellero.network.response.FiregramInfo;
import biz.i20.ellero.network.response.FullActInfo;
import biz.i20.ellero.network.response.UserLabel;
import biz.i20.ellero.widget.firegram.f.Label;
import biz.i20.ellero.widget.firegram.f.TimeRange;
import biz.i20.ellero.widget.firegram.model.Scene;
import fire.application.FireApplication;
import fire.network.acts.ActPageApi;
import fire.network.acts.ActService;
import fire.network.acts.EmojiServiceWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import moxy.InjectViewState;
import ru.terrakok.cicerone.Router;
import rx.Response;
import timber.log.Timber;

/**
 * Presenter of the act screen (ActVm). It loads the act, its firegram and comments through the
 * interactor and the emoji to react with through the page api, keeps the playback position (of the whole act; a part starts at its own offset) and
 * turns player, firegram and comment events into view calls, labels and navigation.
 */
@InjectViewState
public final class ActPresenter extends BasePresenter<ActView> {
    // Set by the act screen component (ActPresenterSetters).
    ActInteractor interactor;
    ActService service;
    ActPageApi pageApi;
    AuthSession authSession;
    Router router;

    private final ActExtendedInfo act;
    private final ActPart part;
    /**
     * Keeps two clocks, passed for the seek bar and position for the player and labels;
     * onCommentClick treats their difference as a fixed offset.
     */
    private final PlaybackTimer timer;
    /**
     * Null until onActInfo gets a successful response; showFiregram and onFireClicked skip the
     * fire counter while it is null.
     */
    private FullActInfo actInfo;
    private FiregramInfo firegramInfo;
    private List<UserCommentVm> comments = new ArrayList<>();
    private List<String> qualities = new ArrayList<>();
    private int selectedQuality;
    private String shareUrl;
    /**
     * Milliseconds, 0 until onPlayerReady; updatePassed skips the progress fraction while it is 0,
     * so it never divides by zero.
     */
    private long duration;
    private boolean fullscreen;
    private boolean descriptionExpanded;
    private boolean showOnlyMyComments;
    /**
     * True from a firegram or seek bar touch down to its release; player time ticks are dropped
     * meanwhile so they cannot overwrite the dragged position.
     */
    private boolean seeking;
    /**
     * Whether the player was playing when the screen paused or a drag began, deciding whether play
     * is called afterwards.
     */
    private boolean wasPlaying;
    private VideoPlayer.PlayerState playerState = VideoPlayer.PlayerState.UNDEFINED;

    public ActPresenter(ActExtendedInfo act) {
        this.act = act;
        this.part = act.getDetails();
        this.timer = new PlaybackTimer(part);
        // The component is fetched by act and injects the package fields above; onDestroy cleans
        // it by the act's id.
        FireApplication.Companion.getComponentManager().getActScreenComponent(act).injectPresenter(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().setUiEnabled(false);
        getViewState().setDescriptionExpanded(false);
        // Every stream below is observed on the main thread before it reaches the view state;
        // errors are only logged, except for act info, which shows the open video error.
        trackSubscription(interactor.getActInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onActInfo, this::onActInfoError));
        trackSubscription(interactor.getFiregramInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Unsuccessful responses are dropped quietly; if the duration is still 0 here,
                    // onPlayerReady draws the firegram again once it is known.
                    if (response.getSuccess() && response.getData() != null) {
                        firegramInfo = response.getData();
                        showFiregram();
                    }
                }, Timber::e));
        trackSubscription(interactor.getComments()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getSuccess() && response.getData() != null) {
                        comments = response.getData();
                        showComments();
                    }
                }, Timber::e));
        trackSubscription(new EmojiServiceWrapper(pageApi).getEmojiList(100, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(emoji -> getViewState().setEmojiList(emoji), Timber::e));
        trackSubscription(interactor.onShareUrlObtained()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getSuccess() && response.getData() != null) {
                        shareUrl = response.getData().getUrl();
                        // Sharing is enabled for any non-null data; a blank url is still rejected
                        // later by onShareUrlObtained.
                        getViewState().enableSharing();
                    }
                }, Timber::e));
        trackSubscription(interactor.getCommentSended()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sent -> getViewState().showSendCommentSuccess(), Timber::e));
        trackSubscription(interactor.getKeyboardCloseEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> getViewState().hideSoftKeyboard(), Timber::e));
        trackSubscription(interactor.getIsNeedAuth()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(needAuth -> {
                    // Playback is paused first so the video does not run on behind the
                    // authorization screen.
                    if (needAuth) {
                        getViewState().pause();
                        router.navigateTo("AUTHORIZATION");
                    }
                }, Timber::e));
    }

    private void onActInfo(Response<FullActInfo> response) {
        FullActInfo info = response.getData();
        // A failed response or missing data counts as an error; the response's error may be null,
        // and onActInfoError then only shows the message.
        if (!response.getSuccess() || info == null) {
            onActInfoError(response.getError());
            return;
        }
        // Stored before the video check, so the fire counter is available to showFiregram and
        // onFireClicked even when the act has no playable video.
        actInfo = info;
        ActMeta video = info.typedVideo();
        if (video == null) {
            getViewState().showOpenVideoErrorMessage();
            return;
        }
        getViewState().setVideoProvider(video.getProvider());
        if (video.getProvider() == ActMeta.VideoProvider.VIDEO_VIMEO) {
            // Vimeo plays from its quality samples, so the player is made only once they are known.
            trackSubscription(interactor.getVimeoVideoSamples()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(samples -> {
                        video.setSamples(samples);
                        // If fetching the samples fails, the same open video error is shown and
                        // the view never receives the act info.
                        getViewState().setActInfo(info, part, video);
                    }, this::onActInfoError));
        } else {
            getViewState().setActInfo(info, part, video);
        }
    }

    private void onActInfoError(Throwable error) {
        if (error != null) {
            Timber.e(error);
        }
        getViewState().showOpenVideoErrorMessage();
    }

    private void showFiregram() {
        if (firegramInfo == null) {
            return;
        }
        // Scenes are split against the current duration, which is why a change of duration redraws
        // the firegram.
        List<Scene> scenes = new ArrayList<Scene>(TimeUtils.splitSegments(firegramInfo.getScenes(), duration));
        List<Label> labels = new ArrayList<>();
        // With no logged-in user the id is -1, the value each label's author id is compared with
        // to mark own labels.
        int userId = authSession != null && authSession.isLoggedIn() ? authSession.getUserId() : -1;
        for (UserLabel label : firegramInfo.getLabels()) {
            labels.add(new Label(label.getType(), label.getCreated(), label.getPosition(),
                    label.getUserId() == userId, null));
        }
        getViewState().setFiregramInfo(firegramInfo.getColumns(), scenes, labels);
        int authors = 0;
        int fires = 0;
        if (actInfo != null) {
            fires = actInfo.getAct().getFireCounter().getFireCount();
            authors = actInfo.getAct().getFireCounter().getAuthors();
        }
        getViewState().updateFiregramHeader(fires, authors);
    }

    private void showComments() {
        // For example, with the filter on and user 7 logged in, only comments whose author id is 7
        // reach the view; when logged out, the id compared is -1.
        int userId = authSession != null && authSession.isLoggedIn() ? authSession.getUserId() : -1;
        List<UserCommentVm> shown = new ArrayList<>();
        for (UserCommentVm comment : comments) {
            if (!showOnlyMyComments || comment.getUserInfo().getUserId() == userId) {
                shown.add(comment);
            }
        }
        getViewState().setComments(shown);
    }

    // region player

    public void onPlayerReady(PlayerData data) {
        // A part's duration is multiplied by 1000 into milliseconds, so a 90-second part gives
        // 90000; without a part the player's own duration is used.
        long newDuration = part != null ? part.getDuration() * 1000 : data.getDurationMillis();
        // Only a changed duration is pushed to the view and redraws the firegram, so repeated
        // ready calls do not rebuild the scenes.
        if (newDuration != duration) {
            duration = newDuration;
            getViewState().setDuration(duration);
            showFiregram();
        }
        getViewState().onPlayerReady();
        getViewState().setUiEnabled(true);
    }

    public void playerStateChanged(VideoPlayer.PlayerState state) {
        playerState = state;
        if (state == VideoPlayer.PlayerState.PLAYING) {
            getViewState().startListenVideoProgress();
        } else if (state == VideoPlayer.PlayerState.PAUSED || state == VideoPlayer.PlayerState.ENDED) {
            getViewState().stopListenVideoProgress();
        }
    }

    public void onCurrentTimeChanged(long currentTime) {
        if (seeking) {
            return;
        }
        timer.setPassed(currentTime);
        updatePassed();
    }

    public void onPlayerError(int errorCode) {
        Timber.e("Player error %d", errorCode);
        getViewState().setUiEnabled(false);
        getViewState().showOpenVideoErrorMessage();
    }

    public void addQualities(List<String> qualities) {
        // The list is copied so later changes by the caller do not reach the stored list.
        this.qualities = new ArrayList<>(qualities);
        if (!qualities.isEmpty()) {
            // The selection is clamped to the new end: index 3 with a two-item list becomes 1; an
            // empty list keeps the old index and shows nothing.
            selectedQuality = Math.min(selectedQuality, qualities.size() - 1);
            getViewState().setQuality(qualities.get(selectedQuality));
        }
    }

    public void onQualityClick() {
        if (!qualities.isEmpty()) {
            getViewState().showQualitySelector(qualities.get(selectedQuality));
        }
    }

    public void selectQuality(int index) {
        if (index >= 0 && index < qualities.size()) {
            selectedQuality = index;
            getViewState().setQuality(qualities.get(index));
            getViewState().setQualityToExoPlayer(qualities.get(index));
        }
    }

    public void onPlayerTouched() {
        getViewState().setHandleButtonsShowing(true);
    }

    public void onViewPaused() {
        wasPlaying = playerState == VideoPlayer.PlayerState.PLAYING;
        getViewState().pause();
    }

    public void onViewResumed() {
        if (wasPlaying) {
            getViewState().play();
        }
    }

    // endregion

    // region seeking

    private void updatePassed() {
        getViewState().setPassed(timer.getPassed());
        if (duration > 0) {
            // The fraction is passed over duration, for example 30000 of 120000 gives 0.25.
            getViewState().setVideoProgress((float) timer.getPassed() / (float) duration);
        }
    }

    private void seekToFraction(float fraction) {
        // The fraction is clamped to 0..1 before scaling: 0.5 of 120000 gives 60000 and 1.3 gives
        // 120000; with duration 0 the result is always 0.
        long passed = (long) (Math.max(0f, Math.min(1f, fraction)) * duration);
        timer.setPassed(passed);
        updatePassed();
    }

    public void onFiregramTouchDown(float percentPass) {
        seeking = true;
        // The playing state is captured before pausing, so onFiregramTouchUp knows whether to
        // resume.
        wasPlaying = playerState == VideoPlayer.PlayerState.PLAYING;
        getViewState().pause();
        seekToFraction(percentPass);
    }

    public void onFiregramProgressChanged(float percentPass) {
        seekToFraction(percentPass);
    }

    public void onFiregramTouchUp() {
        seeking = false;
        // The player is sought only once, on release, to the timer's position after the drag;
        // moves in between change only the shown time and progress.
        getViewState().seekTo(timer.getPosition(), true);
        if (wasPlaying) {
            getViewState().play();
        }
    }

    /**
     * The seek bar reuses the firegram drag: touch, move and cancel map to touch down, progress
     * and touch up.
     */
    public void onUserSeekBarTouch(float fraction) {
        onFiregramTouchDown(fraction);
    }

    public void onUserSeekBarMove(float fraction) {
        onFiregramProgressChanged(fraction);
    }

    public void onUserSeekBarCancel() {
        onFiregramTouchUp();
    }

    /** A comment was tapped: the video goes to where it was left. */
    public void onCommentClick(long passed) {
        // Passed shifts by target minus position; if position is passed plus a fixed offset,
        // passed 10000 and position 15000 with a target of 40000 give passed 35000, so position
        // becomes 40000 for the seek.
        timer.setPassed(passed - timer.getPosition() + timer.getPassed());
        updatePassed();
        getViewState().seekTo(timer.getPosition(), true);
    }

    /** A label was picked on the timeline (or in a cluster's dialog): the video goes to it. */
    public void onLabelClick(Label label) {
        onCommentClick(label.getPosition());
    }

    // endregion

    // region fullscreen and navigation

    public void onFullscreenStateChanged(boolean isFullscreen) {
        fullscreen = isFullscreen;
        getViewState().onFullscreenStateChanged(isFullscreen);
    }

    public void exitFullscreen() {
        getViewState().setFullscreen(false);
    }

    public void onBackPressed() {
        router.exit();
    }

    public void onShareUrlObtained() {
        if (shareUrl != null && !shareUrl.trim().isEmpty()) {
            getViewState().pause();
            router.navigateTo("ACT_SHARE", shareUrl);
        }
    }

    // Clicks under the names the act screen layouts bind (item_act_screen_content, view_act_fullscreen).
    public void infoExpandClicked() {
        onDescriptionClick();
    }

    public void qualitySelectorClicked() {
        onQualityClick();
    }

    public void fullscreenActivateClicked() {
        getViewState().setFullscreen(true);
    }

    /** The fullscreen divider leaves fullscreen. */
    public void onPrimaryClick() {
        exitFullscreen();
    }

    public void onSecondaryClick() {
        onFireClicked();
    }

    public void onTertiaryClick() {
        onQualityClick();
    }

    public void onDescriptionClick() {
        descriptionExpanded = !descriptionExpanded;
        getViewState().setDescriptionExpanded(descriptionExpanded);
    }

    // endregion

    // region fires, emoji and comments

    public void onFireClicked() {
        // The label is sent in whole seconds, truncating: a position of 12999 gives 12.
        interactor.createFireLabel((int) (timer.getPosition() / 1000));
        if (actInfo != null) {
            // The local fire count goes up at once without waiting for the server; the firegram
            // header is not refreshed here.
            actInfo.getAct().getFireCounter().setFireCount(actInfo.getAct().getFireCounter().getFireCount() + 1);
        }
        getViewState().putLabel(new Label(timer.getPosition(), true));
        getViewState().vibrateOnFire();
        getViewState().disableFireButtonForA3Seconds();
    }

    /** The fire button with text in the comment field leaves a fire with that comment. */
    public void createFireLabel(String comment) {
        // Unlike onFireClicked, the position goes to the interactor in full and the fire counter
        // is left unchanged.
        interactor.createFireLabelWithComment(timer.getPosition(), comment, null);
        getViewState().putLabel(new Label(timer.getPosition(), true));
    }

    public void onEmojiClick(EmojiData emojiData) {
        getViewState().setEmojiStateSelected(emojiData);
    }

    public void onEmojiChecked(EmojiData emojiData, String comment) {
        // Both the timer's position and its passed value go with the emoji label; the comment
        // field is cleared afterwards.
        interactor.createEmojiLabel(timer.getPosition(), emojiData, comment, timer.getPassed());
        getViewState().putLabel(new Label(timer.getPosition(), true, emojiData));
        getViewState().clearCommentText();
    }

    public void onCommentChanged(CharSequence comment) {
        interactor.commentTextChanged(comment);
    }

    public void onCommentFocused() {
        timer.takeSnapshot();
    }

    public void onCommentEnteringStart() {
        interactor.authIfNeed();
    }

    public void onSpeechRecognitionFinished() {
        getViewState().play();
    }

    public void onEditCommentClick(UserComment comment) {
        getViewState().showEditCommentDialog(comment);
    }

    public void editComment(UserComment comment, String newText) {
        interactor.editComment(comment, newText);
    }

    public void onCommentsFilterChanged(boolean onlyMine) {
        showOnlyMyComments = onlyMine;
        showComments();
    }

    public void onCommentsHeaderClick() {
        router.navigateTo("ZALVERO_FIRE_GUIDE");
    }

    // endregion

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base presenter is destroyed, the interactor is released and the per-act
        // component is cleaned by the act's id.
        interactor.release();
        FireApplication.Companion.getComponentManager().cleanActScreenComponent(act.getId());
    }
}
