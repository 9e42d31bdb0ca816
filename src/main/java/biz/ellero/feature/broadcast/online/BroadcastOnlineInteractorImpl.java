package biz.ellero.feature.broadcast.online;

import app.rxtrackable.RxDisposableTracker;
import app.rxtrackable.RxTrackable;
import exoplayer.delegate.VideoSample;
import fire.application.FireZalveroDelegates;
import preferences.SharedPrefsStore;
import rx.Response;
import biz.i20.ellero.base.network.ShareUrlResponse;
import app.ui.util2.VimeoUrlMatcher;
import biz.i20.ellero.config.label.request.timing.LabelRequestTiming;
import fire.network.acts.ActService;
import fire.network.acts.ActCountsApi;
import fire.network.acts.ActReportService;
import app.auth.session.AuthSession;
import app.common.support.rx.DurationSource;
import biz.i20.ellero.feature.actscreen.ActUserComments;
import biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.ellero.feature.actscreen.list.EmojiRepository;
import biz.i20.ellero.feature.broadcast.screen.BroadcastScreenInteractor;
import biz.i20.ellero.model.EmojiData;
import label.model.UserLabelInfo;
import fire.api.FireApi;
import app.client.core.network.request.CreateLabelRequest;
import biz.i20.ellero.network.response.Act;
import biz.i20.ellero.network.response.FiregramInfo;
import biz.i20.ellero.network.response.FullActInfo;
import biz.i20.ellero.network.response.OkResponse;
import biz.i20.ellero.network.response.UserLabel;
import app.network.response2.VideoIdResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

import timber.log.Timber;

@Metadata(d1 = "\0\u00e2\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010%\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0011\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0012\u0018\0 n2\u00020\u00012\u00020\u0002:\u0001nBU\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u0012\u0006\u0010\u000b\u001a\u00020\f\u0012\u0006\u0010\r\u001a\u00020\u000e\u0012\u0006\u0010\u000f\u001a\u00020\u0010\u0012\u0006\u0010\u0011\u001a\u00020\u0012\u0012\u0006\u0010\u0013\u001a\u00020\u0014\u0012\u0006\u0010\u0015\u001a\u00020\u0016\u00a2\u0006\u0002\u0010\u0017J\b\u0010:\u001a\u00020\u001fH\u0016J\u000e\u0010;\u001a\b\u0012\u0004\u0012\u00020-0<H\u0016J\u001a\u0010=\u001a\u00020\u001f2\u0006\u0010>\u001a\u00020?2\b\u0010@\u001a\u0004\u0018\u00010+H\u0016J\b\u0010A\u001a\u00020\u001fH\u0016J\u001c\u0010B\u001a\u00020\u001f2\b\u0010@\u001a\u0004\u0018\u00010+2\b\u0010>\u001a\u0004\u0018\u00010?H\u0016J\u0011\u0010C\u001a\u00020\u001f2\u0006\u0010D\u001a\u00020+H\u0096\u0001J\u0014\u0010E\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001b0\u001a0<H\u0016J\u0010\u0010F\u001a\u00020\u001f2\u0006\u0010\u0003\u001a\u00020\u0004H\u0002J\u000e\u0010G\u001a\b\u0012\u0004\u0012\u00020\u001f0<H\u0016J\u001a\u0010H\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u000209080\u001a0<H\u0016J\u0010\u0010I\u001a\u00020\u001f2\u0006\u0010\u0003\u001a\u00020\u0004H\u0002J\u0010\u0010J\u001a\u00020\u001f2\u0006\u0010\u0003\u001a\u00020\u0004H\u0002J\u000e\u0010K\u001a\b\u0012\u0004\u0012\u00020-0<H\u0016J\u000e\u0010L\u001a\b\u0012\u0004\u0012\u00020\u001f0<H\u0016J\u001c\u0010M\u001a\u00020\u001f2\b\u0010N\u001a\u0004\u0018\u00010+2\b\u0010O\u001a\u0004\u0018\u00010+H\u0002J\u0014\u0010P\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020R080QH\u0016J\b\u0010S\u001a\u00020\u001fH\u0002J\u0011\u0010T\u001a\u00020-2\u0006\u0010D\u001a\u00020+H\u0096\u0001J\u001a\u0010U\u001a\u00020\u001f2\u0006\u0010V\u001a\u00020W2\b\u0010@\u001a\u0004\u0018\u00010+H\u0002J\u0010\u0010X\u001a\u00020\u001f2\u0006\u0010Y\u001a\u00020ZH\u0002J\u0010\u0010[\u001a\u00020\u001f2\u0006\u0010\\\u001a\u00020]H\u0002J\u0010\u0010^\u001a\u00020\u001f2\u0006\u0010\\\u001a\u00020\u001bH\u0002J\u0014\u00100\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002010\u001a0<H\u0016J\u0016\u0010_\u001a\u00020\u001f2\f\u0010`\u001a\b\u0012\u0004\u0012\u00020908H\u0002J\t\u0010a\u001a\u00020\u001fH\u0096\u0001J\b\u0010b\u001a\u00020\u001fH\u0016J\u001e\u0010c\u001a\b\u0012\u0004\u0012\u00020'0Q2\u0006\u0010d\u001a\u00020+2\u0006\u0010e\u001a\u00020+H\u0016J\b\u0010f\u001a\u000204H\u0002J\b\u0010g\u001a\u00020\u001fH\u0016J\u0011\u0010h\u001a\u0002042\u0006\u0010i\u001a\u000204H\u0096\u0001J\u0019\u0010h\u001a\u0002042\u0006\u0010D\u001a\u00020+2\u0006\u0010i\u001a\u000204H\u0096\u0001J\u0011\u0010j\u001a\u00020\u001f2\u0006\u0010k\u001a\u000204H\u0096\u0001J\b\u0010l\u001a\u00020\u001fH\u0016J\r\u0010m\u001a\u00020\u001f*\u000204H\u0096\u0001J\u0015\u0010m\u001a\u00020\u001f*\u0002042\u0006\u0010D\u001a\u00020+H\u0096\u0001R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R(\u0010\u0018\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\u001b \u001c*\n\u0012\u0004\u0012\u00020\u001b\u0018\u00010\u001a0\u001a0\u0019X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\u001d\u001a\u0010\u0012\f\u0012\n \u001c*\u0004\u0018\u00010\u001f0\u001f0\u001eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010 \u001a\u00020!X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0012\u0010\"\u001a\u00020#X\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b$\u0010%R(\u0010&\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020' \u001c*\n\u0012\u0004\u0012\u00020'\u0018\u00010\u001a0\u001a0\u001eX\u0082\u0004\u00a2\u0006\u0002\n\0R8\u0010(\u001a,\u0012(\u0012&\u0012\u0004\u0012\u00020*\u0012\u0006\u0012\u0004\u0018\u00010+ \u001c*\u0012\u0012\u0004\u0012\u00020*\u0012\u0006\u0012\u0004\u0018\u00010+\u0018\u00010)0)0\u001eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010,\u001a\u0010\u0012\f\u0012\n \u001c*\u0004\u0018\u00010-0-0\u001eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010.\u001a\u0010\u0012\f\u0012\n \u001c*\u0004\u0018\u00010\u001f0\u001f0\u001eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010/\u001a\u00020-X\u0082\u000e\u00a2\u0006\u0002\n\0R(\u00100\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u000201 \u001c*\n\u0012\u0004\u0012\u000201\u0018\u00010\u001a0\u001a0\u001eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u00102\u001a\u000e\u0012\u0004\u0012\u00020+\u0012\u0004\u0012\u00020403X\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b5\u00106R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082\u0004\u00a2\u0006\u0002\n\0R4\u00107\u001a(\u0012$\u0012\"\u0012\n\u0012\b\u0012\u0004\u0012\u00020908 \u001c*\u0010\u0012\n\u0012\b\u0012\u0004\u0012\u00020908\u0018\u00010\u001a0\u001a0\u0019X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006o", d2 = {"Lbiz/i20/ellero/feature/broadcast/online/BroadcastOnlineInteractorImpl;",
        "Lbiz/i20/ellero/feature/broadcast/online/BroadcastOnlineInteractor;",
        "Lbiz/i20/campuzbasetools/rxtrackable/RxTrackable;", "actId", "", "firegramService",
        "Lbiz/i20/ellero/core/service/FiregramService;", "actService",
        "Lbiz/i20/ellero/core/service/ActService;", "labelService",
        "Lbiz/i20/ellero/core/service/LabelService;", "preferences",
        "Lbiz/i20/ellero/base/crud/ActScreenCrudPreferences;", "userManager",
        "Lbiz/i20/ellero/core/service/usermanager/UserManager;", "emojiRepository",
        "Lbiz/i20/ellero/feature/actscreen/repository/EmojiRepository;", "broadcastScreenInteractor",
        "Lbiz/i20/ellero/feature/broadcast/screen/BroadcastScreenInteractor;", "timeProvider",
        "Lbiz/i20/ellero/core/util/time/TimeProvider;", "fireApi", "Lbiz/i20/ellero/network/FireApi;",
        "(ILbiz/i20/ellero/core/service/FiregramService;Lbiz/i20/ellero/core/service/ActService;Lbiz/i20/ellero/core/service/LabelService;Lbiz/i20/ellero/base/crud/ActScreenCrudPreferences;Lbiz/i20/ellero/core/service/usermanager/UserManager;Lbiz/i20/ellero/feature/actscreen/repository/EmojiRepository;Lbiz/i20/ellero/feature/broadcast/screen/BroadcastScreenInteractor;Lbiz/i20/ellero/core/util/time/TimeProvider;Lbiz/i20/ellero/network/FireApi;)V",
        "actInfo", "Lio/reactivex/subjects/BehaviorSubject;", "Lbiz/i20/ellero/base/model/Response;",
        "Lbiz/i20/ellero/network/response/FullActInfo;", "kotlin.jvm.PlatformType", "commentSendedSubject",
        "Lio/reactivex/subjects/PublishSubject;", "", "comments",
        "Lbiz/i20/ellero/feature/actscreen/ActUserComments;", "compositeDisposable",
        "Lio/reactivex/disposables/CompositeDisposable;", "getCompositeDisposable",
        "()Lio/reactivex/disposables/CompositeDisposable;", "createLabel",
        "Lbiz/i20/ellero/network/response/OkResponse;", "createLabelRequestSubject", "Lkotlin/Pair;",
        "Lbiz/i20/ellero/network/request/CreateLabelRequest;", "", "isNeedAuth", "", "keyboardCloseEventSubject",
        "needReloadCommentsList", "onShareUrlObtained", "Lbiz/i20/ellero/base/network/ShareUrlResponse;",
        "taggedDisposables", "", "Lio/reactivex/disposables/Disposable;", "getTaggedDisposables", "()Ljava/util/Map;",
        "userComments", "", "Lbiz/i20/ellero/feature/actscreen/comments/vm/UserCommentVm;", "authIfNeed",
        "authIfNeedAnfGetIsLoggedIn", "Lio/reactivex/Observable;", "createEmojiLabel", "emoji",
        "Lbiz/i20/ellero/model/EmojiData;", "comment", "createFireLabel", "createFireLabelWithComment", "dispose",
        "subscriptionTag", "getActInfo", "getActScreenInfo", "getCommentSended", "getComments", "getFiregramInfo",
        "getFullAct", "getIsNeedAuth", "getKeyboardCloseEvents", "getShareUrl", "alias", "basePersonalHash",
        "getVimeoVideoSamples", "Lio/reactivex/Single;", "Lbiz/i20/exoplayerdelegate/VideoSample;", "initCommentsSync",
        "noSubscriptionOrDisposed", "onFireLabelCreated", "labelResponse",
        "Lbiz/i20/ellero/network/response/UserLabel;", "onFiregramInfoError", "e", "", "onFiregramInfoSuccess",
        "info", "Lbiz/i20/ellero/network/response/FiregramInfo;", "onFullActDataObtain", "onUserCommentsObtains",
        "data", "release", "screenWasOpened", "sendActReport", "email", "report", "subscribeOnCreateLabelRequest",
        "switcherLiveClicked", "track", "disposable", "trackSubscription", "subscribe", "updateComments", "connect",
        "Companion", "fireto_release"}, mv = {1, 1, 16})
public final class BroadcastOnlineInteractorImpl implements BroadcastOnlineInteractor, RxTrackable {
    private final RxDisposableTracker $$delegate_0;
    private final int actId;
    private final ActCountsApi firegramService;
    private final ActService actService;
    private final ActReportService labelService;
    private final AuthSession userManager;
    private final DurationSource timeProvider;
    private final FireApi fireApi;
    private final PublishSubject<Unit> keyboardCloseEventSubject;
    private final BehaviorSubject<Response<List<UserCommentVm>>> userComments;
    private final BehaviorSubject<Response<FullActInfo>> actInfo;
    private final PublishSubject<Response<OkResponse>> createLabel;
    private final PublishSubject<Response<ShareUrlResponse>> onShareUrlObtained;
    private final PublishSubject<Boolean> isNeedAuth;
    private boolean needReloadCommentsList;
    private final PublishSubject<Unit> commentSendedSubject;
    private final PublishSubject<Pair<CreateLabelRequest, String>> createLabelRequestSubject;
    private final ActUserComments comments;
    private final BroadcastScreenInteractor broadcastScreenInteractor;

    static {
        new Companion(null);
    }

    public BroadcastOnlineInteractorImpl(int actId, ActCountsApi firegramService, ActService actService,
            ActReportService labelService, SharedPrefsStore preferences, AuthSession userManager,
            EmojiRepository emojiRepository, BroadcastScreenInteractor broadcastScreenInteractor,
            DurationSource timeProvider, FireApi fireApi) {
        this.$$delegate_0 = new RxDisposableTracker();
        this.actId = actId;
        this.firegramService = firegramService;
        this.actService = actService;
        this.labelService = labelService;
        this.userManager = userManager;
        this.timeProvider = timeProvider;
        this.fireApi = fireApi;
        this.keyboardCloseEventSubject = PublishSubject.create();
        this.userComments = BehaviorSubject.create();
        this.actInfo = BehaviorSubject.create();
        this.createLabel = PublishSubject.create();
        this.onShareUrlObtained = PublishSubject.create();
        this.isNeedAuth = PublishSubject.create();
        this.needReloadCommentsList = true;
        this.commentSendedSubject = PublishSubject.create();
        this.createLabelRequestSubject = PublishSubject.create();
        this.comments = new ActUserComments(this.labelService, emojiRepository, this.userManager, FalseFilter.INSTANCE,
                this, this.userComments);
        getActScreenInfo(this.actId);
        this.broadcastScreenInteractor = broadcastScreenInteractor;
        initCommentsSync();
        LabelCreatedConsumer labelCreatedConsumer = new LabelCreatedConsumer<>(broadcastScreenInteractor);
        Disposable createLabelDisposable = this.createLabel.subscribe(labelCreatedConsumer,
                new FunctionConsumer(CreateLabelErrorLogger.INSTANCE));
        trackSubscription(createLabelDisposable);
        trackSubscription(subscribeOnCreateLabelRequest());
    }

    private final void getActScreenInfo(int actId) {
        getFullAct(actId);
    }

    private final void onFiregramInfoSuccess(FiregramInfo info) {
        this.comments.onFiregramInfoSuccess(info);
    }

    private final void onFullActDataObtain(FullActInfo info) {
        final Act act = info.getAct();
        boolean actIsNotReady;
        if (info.getActIsReady() != null) {
            Boolean actIsReady = info.getActIsReady();
            actIsNotReady = !actIsReady;
        } else {
            actIsNotReady = true;
        }
        Disposable disposable;
        if (actIsNotReady) {
            Timber.d("Resulting act's info doesn't corresponds to the valid act. Retry in 2 seconds", new Object[0]);
            // The act is not ready on the server yet, so it is requested again after a pause
            Consumer<Long> retry = new Consumer<Long>() {
                @Override
                public final void accept(Long tick) {
                    getFullAct(act.getId());
                }
            };
            disposable = Observable.timer(2, TimeUnit.SECONDS).subscribe(retry,
                    new FunctionConsumer(ActInfoRetryErrorLogger.INSTANCE));
        } else {
            this.actInfo.onNext(Response.Companion.success(info));
            getShareUrl(act.getAlias(), act.getBasePersonalHash());
            Observable viewActRequest = this.actService.viewAct(this.actId);
            disposable = viewActRequest.subscribe(NoOpResponseConsumer.INSTANCE,
                    new FunctionConsumer(ViewActErrorLogger.INSTANCE));
        }
        trackSubscription(disposable);
    }

    private final void onFireLabelCreated(UserLabel labelResponse, String comment) {
        OkResponse okResponse = new OkResponse();
        okResponse.setStatus("ok");
        this.createLabel.onNext(Response.Companion.success(okResponse));
        UserLabel label = new UserLabel();
        label.setId(labelResponse.getId());
        label.setCreated(labelResponse.getCreated());
        label.setPosition(labelResponse.getPosition());
        label.setComment(labelResponse.getComment());
        label.setType(labelResponse.getType());
        String emoji = labelResponse.getEmoji();
        boolean emojiIsBlank = emoji == null || StringsKt.isBlank((CharSequence) emoji);
        String emojiUri = null;
        if (!emojiIsBlank) {
            try {
                emojiUri = this.comments.getEmojiUri(emoji).blockingFirst();
            } catch (NoSuchElementException e) {
                Timber.e(e);
            }
        }
        UserLabelInfo labelInfo = new UserLabelInfo(label, "", true, emojiUri);
        UserCommentVm labelViewModel = new UserCommentVm(labelInfo, false, false, android.R.color.white);
        Response<List<UserCommentVm>> currentComments = this.userComments.getValue();
        List list;
        if (currentComments != null && currentComments.isSuccess() && (list = currentComments.getData()) != null) {
            onUserCommentsObtains(CollectionsKt.plus((Collection) list, (Object) labelViewModel));
        } else {
            this.userComments.onNext(Response.Companion.success(CollectionsKt.listOf(labelViewModel)));
        }
        boolean commentIsBlank = comment == null || StringsKt.isBlank((CharSequence) comment);
        if (!commentIsBlank) {
            this.keyboardCloseEventSubject.onNext(Unit.INSTANCE);
            this.commentSendedSubject.onNext(Unit.INSTANCE);
        }
    }

    private final void getShareUrl(String alias, String basePersonalHash) {
        Disposable disposable = this.actService.getShareUrlBy(alias, basePersonalHash).map(redirect -> new ShareUrlResponse(redirect.getRedirect())).subscribe(
                new Consumer<ShareUrlResponse>() {
                    @Override
                    public final void accept(ShareUrlResponse shareUrl) {
                        onShareUrlObtained.onNext(Response.Companion.success(shareUrl));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable err) {
                        onShareUrlObtained.onNext(Response.Companion.error(err));
                    }
                });
        trackSubscription(disposable);
    }

    private final void onFiregramInfoError(Throwable e) {
        this.userComments.onNext(Response.Companion.error(e));
    }

    private final void onUserCommentsObtains(List<UserCommentVm> data) {
        Disposable disposable = Observable.fromIterable(data).observeOn(Schedulers.computation()).sorted(CommentOrderComparator.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread()).toList()
                .subscribe(new Consumer<List<UserCommentVm>>() {
                    @Override
                    public final void accept(List<UserCommentVm> sortedComments) {
                        userComments.onNext(Response.Companion.success(sortedComments));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable err) {
                        createLabel.onNext(Response.Companion.error(err));
                    }
                });
        trackSubscription(disposable);
    }

    private final void getFiregramInfo(int actId) {
        Single firegramInfo = this.firegramService.getActInfo(actId).map(FiregramInfo::from);
        final class FiregramInfoSuccessRef extends FunctionReference implements Function1 {
            FiregramInfoSuccessRef(BroadcastOnlineInteractorImpl interactor) {
                super(1, interactor);
            }

            @Override
            public final String getName() {
                return "onFiregramInfoSuccess";
            }

            public final void invoke(FiregramInfo p1) {
                ((BroadcastOnlineInteractorImpl) receiver).onFiregramInfoSuccess(p1);
            }

            @Override
            public Object invoke(Object o1) {
                invoke((FiregramInfo) o1);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(BroadcastOnlineInteractorImpl.class);
            }

            @Override
            public final String getSignature() {
                return "onFiregramInfoSuccess(Lbiz/i20/ellero/network/response/FiregramInfo;)V";
            }
        }
        FiregramInfoSuccessRef successRef = new FiregramInfoSuccessRef(this);
        FunctionConsumer successConsumer = new FunctionConsumer(successRef);
        final class FiregramInfoErrorRef extends FunctionReference implements Function1 {
            FiregramInfoErrorRef(BroadcastOnlineInteractorImpl interactor) {
                super(1, interactor);
            }

            @Override
            public final String getName() {
                return "onFiregramInfoError";
            }

            public final void invoke(Throwable p1) {
                ((BroadcastOnlineInteractorImpl) receiver).onFiregramInfoError(p1);
            }

            @Override
            public Object invoke(Object o1) {
                invoke((Throwable) o1);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(BroadcastOnlineInteractorImpl.class);
            }

            @Override
            public final String getSignature() {
                return "onFiregramInfoError(Ljava/lang/Throwable;)V";
            }
        }
        FiregramInfoErrorRef errorRef = new FiregramInfoErrorRef(this);
        Disposable disposable = firegramInfo.subscribe(successConsumer, new FunctionConsumer(errorRef));
        trackSubscription(disposable);
    }

    private final void getFullAct(int actId) {
        Observable fullActInfo = this.actService.getFullActInfo(actId);
        final class FullActDataRef extends FunctionReference implements Function1 {
            FullActDataRef(BroadcastOnlineInteractorImpl interactor) {
                super(1, interactor);
            }

            @Override
            public final String getName() {
                return "onFullActDataObtain";
            }

            public final void invoke(FullActInfo p1) {
                ((BroadcastOnlineInteractorImpl) receiver).onFullActDataObtain(p1);
            }

            @Override
            public Object invoke(Object o1) {
                invoke((FullActInfo) o1);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(BroadcastOnlineInteractorImpl.class);
            }

            @Override
            public final String getSignature() {
                return "onFullActDataObtain(Lbiz/i20/ellero/network/response/FullActInfo;)V";
            }
        }
        FullActDataRef fullActDataRef = new FullActDataRef(this);
        Disposable disposable = fullActInfo.subscribe(new FunctionConsumer(fullActDataRef), new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable err) {
                actInfo.onNext(Response.Companion.error(err));
            }
        });
        trackSubscription(disposable);
    }

    private final void initCommentsSync() {
        Observable refreshEvents = this.broadcastScreenInteractor.observeRefresh();
        Consumer<Unit> markForReload = new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                needReloadCommentsList = true;
            }
        };
        Disposable disposable = refreshEvents.subscribe(markForReload,
                new FunctionConsumer(CommentsSyncErrorLogger.INSTANCE));
        trackSubscription(disposable);
    }

    private final Disposable subscribeOnCreateLabelRequest() {
        Disposable disposable = this.createLabelRequestSubject.sample(LabelRequestTiming.getIntervalSeconds(), TimeUnit.SECONDS)
                .flatMapSingle(new Function() {
                    public final Single apply(Pair pair) {
                        CreateLabelRequest request = (CreateLabelRequest) pair.component1();
                        String comment = (String) pair.component2();
                        return labelService.sendReport(request).map(UserLabel::from).map(new LabelPairMapper(comment));
                    }

                    @Override
                    public Object apply(Object o1) {
                        return apply((Pair) o1);
                    }
                }).observeOn(Schedulers.computation()).subscribe(new Consumer() {
                    @Override
                    public void accept(Object o1) {
                        accept((Pair) o1);
                    }

                    public final void accept(Pair<UserLabel, String> pair) {
                        UserLabel first = pair.component1();
                        String comment = pair.component2();
                        onFireLabelCreated(first, comment);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable err) {
                        createLabel.onNext(Response.Companion.error(err));
                    }
                });
        return disposable;
    }

    @Override
    public Map<String, Disposable> getTaggedDisposables() {
        return this.$$delegate_0.getTaggedDisposables();
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return this.$$delegate_0.getCompositeDisposable();
    }

    @Override
    public Disposable track(String subscriptionTag, Disposable disposable) {
        this.$$delegate_0.track(subscriptionTag, disposable);
        return disposable;
    }

    @Override
    public void release() {
        this.$$delegate_0.release();
    }

    @Override
    public void createEmojiLabel(EmojiData emoji, String comment) {
        createFireLabelWithComment(comment, emoji);
    }

    @Override
    public void connect(Disposable disposable) {
        this.$$delegate_0.connect(disposable);
    }

    @Override
    public void createFireLabelWithComment(String comment, EmojiData emoji) {
        CreateLabelRequest request = CreateLabelRequest.Companion.createNow(this.actId, this.timeProvider, emoji, comment);
        this.createLabelRequestSubject.onNext(new Pair(request, comment));
    }

    @Override
    public Observable<Unit> getKeyboardCloseEvents() {
        return this.keyboardCloseEventSubject.hide();
    }

    @Override
    public void trackSubscription(Disposable subscribe) {
        this.$$delegate_0.trackSubscription(subscribe);
    }

    @Override
    public Disposable track(Disposable disposable) {
        this.$$delegate_0.track(disposable);
        return disposable;
    }

    @Override
    public Observable<Unit> getCommentSended() {
        return this.commentSendedSubject.delay(150L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void authIfNeed() {
        if (FireZalveroDelegates.getNeedAuthToComment().invoke()) {
            this.isNeedAuth.onNext(Boolean.valueOf(!this.userManager.isLoggedIn()));
        }
    }

    @Override
    public Observable<Response<FullActInfo>> getActInfo() {
        return this.actInfo.hide();
    }

    @Override
    public void switcherLiveClicked() {
        this.broadcastScreenInteractor.switcherLiveClicked();
    }

    @Override
    public void screenWasOpened() {
        if (this.needReloadCommentsList) {
            this.needReloadCommentsList = false;
            getFiregramInfo(this.actId);
        }
    }

    @Override
    public Observable<Boolean> getIsNeedAuth() {
        return this.isNeedAuth.hide();
    }

    @Override
    public void updateComments() {
        // Emits the current comments again so that subscribers redraw them
        this.userComments.onNext(this.userComments.getValue());
    }

    @Override
    public Single<List<VideoSample>> getVimeoVideoSamples() {
        Single<Response<FullActInfo>> firstActInfo = getActInfo().firstOrError();
        Single fullActInfo = firstActInfo.map(new FunctionMapper(DataProperty.INSTANCE));
        Single vimeoVideo = fullActInfo.map(new FunctionMapper(TypedVideoMapper.INSTANCE))
                .filter(PlayableVideoFilter.INSTANCE).toSingle();
        Single vimeoVideoId = vimeoVideo.map(new FunctionMapper(UrlProperty.INSTANCE)).flatMap(new Function() {
            public final Single apply(String url) {
                final class IntToStringReference extends FunctionReference implements Function1 {
                    IntToStringReference() {
                        super(1);
                    }

                    @Override
                    public final String getName() {
                        return "toString";
                    }

                    public final String invoke(int value) {
                        return String.valueOf(value);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        return invoke(((Number) o1).intValue());
                    }

                    @Override
                    public final KDeclarationContainer getOwner() {
                        return Reflection.getOrCreateKotlinClass(int.class);
                    }

                    @Override
                    public final String getSignature() {
                        return "toString()Ljava/lang/String;";
                    }
                }
                String videoId = VimeoUrlMatcher.extractVideoId(url);
                Single result;
                if (videoId != null) {
                    result = Single.just(videoId);
                } else {
                    // The id can't be read from the url, so it is asked from the server
                    Single<VideoIdResponse> videoInfo = fireApi.getVimeoVideoInfo(url);
                    Single numericId = videoInfo.map(new FunctionMapper(VideoIdProperty.INSTANCE));
                    result = numericId.map(new FunctionMapper(new IntToStringReference()));
                }
                return result;
            }

            @Override
            public Object apply(Object o1) {
                return apply((String) o1);
            }
        });
        VimeoVideoConfigMapper videoConfigMapper = new VimeoVideoConfigMapper(this.actService);
        Single videoConfig = vimeoVideoId.flatMap(new FunctionMapper(videoConfigMapper));
        Single samples = videoConfig.map(new FunctionMapper(SampleExtractor.INSTANCE));
        return samples;
    }

    @Override
    public Observable<Response<List<UserCommentVm>>> getComments() {
        return this.comments.getComments();
    }

    @Override
    public void dispose(String subscriptionTag) {
        this.$$delegate_0.dispose(subscriptionTag);
    }

    @Override
    public Observable<Response<ShareUrlResponse>> onShareUrlObtained() {
        return this.onShareUrlObtained.hide();
    }

    @Override
    public Observable<Boolean> authIfNeedAnfGetIsLoggedIn() {
        authIfNeed();
        Observable<Boolean> isLoggedIn = Observable.just(Boolean.valueOf(this.userManager.isLoggedIn()));
        return isLoggedIn;
    }

    @Override
    public void createFireLabel() {
        createFireLabelWithComment((String) null, (EmojiData) null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
