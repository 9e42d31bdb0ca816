/*
 * Serves one act screen. The constructor starts loading the act info, the firegram and the share
 * text at once, and the results go into BehaviorSubjects as success or error Responses, so a view
 * model that subscribes later still gets the last value. One-off events, such as a created label,
 * a sent comment or a need to log in, go through PublishSubjects and reach only current
 * subscribers. Every label and comment request first checks the login and, for guests, emits on
 * isNeedAuth instead. Each successful send reloads the firegram, which replaces both the firegram
 * and the comment list.
 */
package biz.i20.ellero.feature.actscreen;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import app.auth.session.AuthSession;
import app.client.core.network.request.CreateLabelRequest;
import app.network.response2.ActPart;
import app.network.response2.LabelResponse;
import app.network.response2.TimelineResponse;
import app.network.response2.VideoIdResponse;
import biz.ellero.feature.broadcast.online.BroadcastOnlineInteractorKt;
import biz.i20.ellero.base.network.ShareUrlResponse;
import biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.ellero.feature.actscreen.components.actcomment.AudioCommentRecordView;
import biz.i20.ellero.feature.actscreen.list.EmojiRepository;
import biz.i20.ellero.model.EmojiData;
import biz.i20.ellero.model.UserComment;
import biz.i20.ellero.network.response.FiregramInfo;
import biz.i20.ellero.network.response.FullActInfo;
import biz.i20.ellero.network.response.OkResponse;
import biz.i20.ellero.network.response.UserLabel;
import biz.i20.ellero.network.response.VimeoVideoConfigFilesResponse;
import exoplayer.delegate.VideoSample;
import fire.api.FireApi;
import fire.network.acts.ActCountsApi;
import fire.network.acts.ActReportService;
import fire.network.acts.ActService;
import label.model.UserLabelInfo;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;
import kotlin.Unit;

import rx.Response;
import timber.log.Timber;

/**
 * The act screen's model for one act (and the part of it being watched): loads the act, its
 * firegram (fire columns, scenes and labels) and the labels' comments, creates fires, emoji marks
 * and comments, and edits the user's own comments. Guests are asked to log in first.
 */
public final class ActInteractorImpl implements ActInteractor {
    private final int actId;
    private final ActPart session;
    private final ActCountsApi firegramService;
    private final ActService actService;
    private final ActReportService labelService;
    private final AuthSession userManager;
    private final EmojiRepository emojiRepository;
    private final FireApi fireApi;

    /**
     * Holds every request subscription started here; clear in release disposes them but keeps the
     * container usable, so a request made after release is still held.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Empty until the first load ends, so subscribers get nothing before then; afterwards each new
     * subscriber receives the latest Response.
     */
    private final BehaviorSubject<Response<FullActInfo>> actInfo = BehaviorSubject.create();
    private final BehaviorSubject<Response<FiregramInfo>> firegramInfo = BehaviorSubject.create();
    private final BehaviorSubject<Response<List<UserCommentVm>>> comments = BehaviorSubject.create();
    private final BehaviorSubject<Response<ShareUrlResponse>> shareUrl = BehaviorSubject.create();
    /**
     * PublishSubjects keep no value, so an event sent while nothing is subscribed is lost.
     */
    private final PublishSubject<Response<OkResponse>> labelCreated = PublishSubject.create();
    private final PublishSubject<Boolean> isNeedAuth = PublishSubject.create();
    private final PublishSubject<Pair<EmojiData, Long>> addEmoji = PublishSubject.create();
    private final PublishSubject<Unit> commentSended = PublishSubject.create();
    private final PublishSubject<Unit> keyboardClose = PublishSubject.create();
    private final PublishSubject<ActInteractor.VideoState> playPause = PublishSubject.create();
    private final BehaviorSubject<AudioCommentRecordView.CommentRecordState> audioState =
            BehaviorSubject.createDefault(AudioCommentRecordView.CommentRecordState.IDLE);
    private final BehaviorSubject<Integer> soundLevel = BehaviorSubject.createDefault(0);
    private final BehaviorSubject<Integer> audioLength = BehaviorSubject.createDefault(0);
    private CharSequence commentText = "";

    public ActInteractorImpl(int actId, ActPart session, ActCountsApi firegramService, ActService actService,
                             ActReportService labelService, AuthSession userManager, EmojiRepository emojiRepository,
                             FireApi fireApi) {
        this.actId = actId;
        this.session = session;
        this.firegramService = firegramService;
        this.actService = actService;
        this.labelService = labelService;
        this.userManager = userManager;
        this.emojiRepository = emojiRepository;
        this.fireApi = fireApi;
        // Loads start as soon as the object exists; the view subscribes afterwards and relies on
        // the BehaviorSubjects to keep the results.
        loadActInfo();
        loadFiregram();
        disposables.add(labelService.getShareText(actId).subscribe(new Consumer<String>() {
            @Override
            public void accept(String url) {
                // An empty share text emits nothing, so shareUrl stays without a value; a failure
                // is only logged, and no error Response is emitted.
                if (!url.isEmpty()) {
                    shareUrl.onNext(Response.Companion.success(new ShareUrlResponse(url)));
                }
            }
        }, logError()));
    }

    /**
     * Logs the error and emits nothing, so the failure never reaches a subscriber.
     */
    private static Consumer<Throwable> logError() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                Timber.e(error);
            }
        };
    }

    private void loadActInfo() {
        // No observeOn follows, so the subjects emit on the thread where the request completes;
        // subscribers that touch views must switch to the main thread themselves.
        disposables.add(actService.getFullActInfo(actId).subscribeOn(Schedulers.io()).subscribe(new Consumer<FullActInfo>() {
            @Override
            public void accept(FullActInfo info) {
                actInfo.onNext(Response.Companion.success(info));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                Timber.e(error);
                // An error Response is emitted rather than nothing, so subscribers see the failure
                // instead of waiting.
                actInfo.onNext(Response.Companion.<FullActInfo>error(error));
            }
        }));
    }

    /** The firegram and the comments (the labels with text) come from one request. */
    private void loadFiregram() {
        disposables.add(firegramService.getActInfo(actId).subscribeOn(Schedulers.io()).subscribe(new Consumer<TimelineResponse>() {
            @Override
            public void accept(TimelineResponse timeline) {
                // Both subjects are fed from the same FiregramInfo, so on success the comment list
                // matches the firegram it came from.
                FiregramInfo info = FiregramInfo.from(timeline);
                firegramInfo.onNext(Response.Companion.success(info));
                comments.onNext(Response.Companion.success(toComments(info.getLabels())));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                Timber.e(error);
                firegramInfo.onNext(Response.Companion.<FiregramInfo>error(error));
                comments.onNext(Response.Companion.<List<UserCommentVm>>error(error));
            }
        }));
    }

    private List<UserCommentVm> toComments(List<UserLabel> labels) {
        List<UserCommentVm> list = new ArrayList<>();
        // A guest gets -1 as the id that is compared with each label's user id.
        int me = userManager.isLoggedIn() ? userManager.getUserId() : -1;
        for (UserLabel label : labels) {
            // Labels without text are skipped. For example, labels by user 7 with "nice", with ""
            // and with null give one comment, which is marked as mine when user 7 is logged in.
            if (label.getComment() == null || label.getComment().isEmpty()) {
                continue;
            }
            boolean mine = label.getUserId() == me;
            UserLabelInfo info = new UserLabelInfo(label, null, mine, label.getEmoji());
            list.add(new UserCommentVm(info, mine, false, Color.TRANSPARENT));
        }
        return list;
    }

    private void sendLabel(CreateLabelRequest request) {
        disposables.add(labelService.sendReport(request).subscribeOn(Schedulers.io()).subscribe(new Consumer<LabelResponse>() {
            @Override
            public void accept(LabelResponse response) {
                // The LabelResponse is not passed on; subscribers get a fresh OkResponse as the
                // success value.
                OkResponse ok = new OkResponse();
                labelCreated.onNext(Response.Companion.success(ok));
                // Only requests that carry a comment report a sent comment and close the keyboard;
                // an emoji label whose comment was empty went out with null, so it emits neither.
                if (request.getComment() != null) {
                    commentSended.onNext(Unit.INSTANCE);
                    keyboardClose.onNext(Unit.INSTANCE);
                }
                // Reloading brings the new label into the firegram and, when it has text, into the
                // comment list.
                loadFiregram();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                Timber.e(error);
                // On failure the firegram is not reloaded and no comment events are sent.
                labelCreated.onNext(Response.Companion.<OkResponse>error(error));
            }
        }));
    }

    @Override
    public void authIfNeed() {
        // Emits true only for guests and never emits false.
        if (!userManager.isLoggedIn()) {
            isNeedAuth.onNext(true);
        }
    }

    @Override
    public Observable<Boolean> authIfNeedAndGetIsLoggedIn() {
        // The returned value is the login state at the moment of the call: a guest gets an
        // isNeedAuth event and then false, and the Observable does not wait for a later login.
        authIfNeed();
        return Observable.just(userManager.isLoggedIn());
    }

    @Override
    public Observable<Response<FullActInfo>> getActInfo() {
        return actInfo;
    }

    @Override
    public Observable<Boolean> getIsNeedAuth() {
        return isNeedAuth;
    }

    /** Vimeo videos play from their progressive renditions: the link gives the id, the id the config. */
    @Override
    public Single<List<VideoSample>> getVimeoVideoSamples() {
        // Error Responses and acts without a typedVideo are skipped, so after a failed load this
        // Single waits for a later success rather than failing. As an example chain, the video URL
        // gives an id such as 123, the string "123" fetches the config, and the config's files
        // become the samples.
        return actInfo.filter(response -> response.getSuccess() && response.getData() != null
                        && response.getData().typedVideo() != null)
                .firstOrError()
                .flatMap(new Function<Response<FullActInfo>, SingleSource<VideoIdResponse>>() {
                    @Override
                    public SingleSource<VideoIdResponse> apply(Response<FullActInfo> response) {
                        return fireApi.getVimeoVideoInfo(response.getData().typedVideo().getUrl());
                    }
                })
                .flatMap(new Function<VideoIdResponse, SingleSource<VimeoVideoConfigFilesResponse>>() {
                    @Override
                    public SingleSource<VimeoVideoConfigFilesResponse> apply(VideoIdResponse id) {
                        return actService.getVimeoVideoConfig(String.valueOf(id.getVideoId()));
                    }
                })
                .map(new Function<VimeoVideoConfigFilesResponse, List<VideoSample>>() {
                    @Override
                    public List<VideoSample> apply(VimeoVideoConfigFilesResponse files) {
                        return BroadcastOnlineInteractorKt.INSTANCE.extractSamplesFrom(files);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Response<List<UserCommentVm>>> getComments() {
        return comments;
    }

    @Override
    public Observable<Response<FiregramInfo>> getFiregramInfo() {
        return firegramInfo;
    }

    @Override
    public Observable<ActInteractor.VideoState> getPlayPauseVideoAction() {
        return playPause;
    }

    @Override
    public Observable<AudioCommentRecordView.CommentRecordState> getAudioCommentState() {
        return audioState;
    }

    @Override
    public Observable<Integer> getSoundLevel() {
        return soundLevel;
    }

    @Override
    public Observable<Response<ShareUrlResponse>> onShareUrlObtained() {
        return shareUrl;
    }

    @Override
    public Observable<Integer> getAudioCommentLength() {
        return audioLength;
    }

    @Override
    public Observable<Response<OkResponse>> onLabelCreated() {
        return labelCreated;
    }

    @Override
    public Observable<Pair<EmojiData, Long>> getAddEmojiObservable() {
        return addEmoji;
    }

    /** The video pauses while a voice comment is recorded and plays on when it stops. */
    @Override
    public void startRecordAudioComment() {
        // A guest only gets the login request; the video keeps playing and the recording state
        // stays as it was.
        if (!userManager.isLoggedIn()) {
            isNeedAuth.onNext(true);
            return;
        }
        playPause.onNext(ActInteractor.VideoState.PAUSE);
        audioState.onNext(AudioCommentRecordView.CommentRecordState.RECORDING);
    }

    @Override
    public void stopRecordAudioComment() {
        // There is no login check and no check of the current state: each call sends IDLE and then
        // PLAY.
        audioState.onNext(AudioCommentRecordView.CommentRecordState.IDLE);
        playPause.onNext(ActInteractor.VideoState.PLAY);
    }

    @Override
    public void createFireLabel(int passed) {
        if (!userManager.isLoggedIn()) {
            isNeedAuth.onNext(true);
            return;
        }
        // passed goes to createAtPosition unchanged, while the other label methods first turn
        // milliseconds into whole seconds.
        sendLabel(CreateLabelRequest.factory.createAtPosition(actId, passed));
    }

    @Override
    public void createEmojiLabel(long actPassedMillis, EmojiData emojiData, String comment, long scenePassedMillis) {
        if (!userManager.isLoggedIn()) {
            isNeedAuth.onNext(true);
            return;
        }
        // The emoji event is sent before the request, so the emoji appears even when the request
        // fails; scenePassedMillis is used only for this event.
        addEmoji.onNext(new Pair<>(emojiData, scenePassedMillis));
        // Milliseconds become whole seconds by truncation, so 12999 ms gives 12; an empty comment
        // is sent as null.
        sendLabel(CreateLabelRequest.factory.createAtPositionWithLabel(actId, (int) (actPassedMillis / 1000L),
                emojiData, comment != null && !comment.isEmpty() ? comment : null));
    }

    @Override
    public void createFireLabelWithComment(long actPassedMillis, String comment, EmojiData emoji) {
        if (!userManager.isLoggedIn()) {
            isNeedAuth.onNext(true);
            return;
        }
        // The comment is sent as given: an empty string is not null, so after success it still
        // triggers the comment and keyboard events.
        sendLabel(CreateLabelRequest.factory.createAtPositionWithLabel(actId, (int) (actPassedMillis / 1000L),
                emoji, comment));
    }

    /** A new text for one of the user's comments: the label with that id gets it. */
    @Override
    public void editComment(UserComment userComment, String newCommentText) {
        // Works on the comment list last received; when there is no list, or the list has no data,
        // nothing is sent.
        Response<List<UserCommentVm>> current = comments.getValue();
        if (current == null || current.getData() == null) {
            return;
        }
        for (UserCommentVm vm : current.getData()) {
            // Only the first comment whose label id equals the edited comment's id is sent; when
            // none matches, the edit is dropped without any event.
            if (vm.getUserInfo().getLabel().getId() == userComment.getId()) {
                disposables.add(labelService.sendReport(actId, vm.getUserInfo(), newCommentText)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<LabelResponse>() {
                            @Override
                            public void accept(LabelResponse response) {
                                // An edit reports a sent comment and reloads the firegram, but
                                // emits no labelCreated or keyboard event; a failure is only
                                // logged.
                                commentSended.onNext(Unit.INSTANCE);
                                loadFiregram();
                            }
                        }, logError()));
                return;
            }
        }
    }

    @Override
    public void commentTextChanged(CharSequence comment) {
        this.commentText = comment;
    }

    @Override
    public Observable<Unit> getCommentSended() {
        return commentSended;
    }

    @Override
    public Observable<Unit> getKeyboardCloseEvents() {
        return keyboardClose;
    }

    @Override
    public void release() {
        // Ends all pending requests; the subjects keep their values, and their subscribers stay
        // subscribed.
        disposables.clear();
    }

    @Override
    public Observable<OkResponse> sendActReport(String email, String report) {
        // The service call is returned unsubscribed. disposables does not hold it, so release does
        // not cancel it, and no scheduler is set here.
        return actService.sendActReport(actId, email, report);
    }
}
