/*
 * Drives one broadcast screen from a single act-summary request made at construction. A successful
 * answer publishes the act, sets the screen mode and orientation, and navigates the router to the
 * online or live screen. A failure, a missing act or an unmatched mode emits on the open-error
 * stream instead. Presenters and screens read the results only through the observe methods and
 * getEmojiEvents. release and unsubscribe end or cancel the request work.
 */
package biz.i20.ellero.feature.broadcast.screen;

import android.content.pm.ActivityInfo;

import app.firebutton.model.CommentSource;
import app.network.response2.ActDetailResponse;
import biz.app.fire.network.response.ActInfo;
import biz.i20.ellero.network.response.Act;
import feature.screen.mode.ControlInteractor;
import fire.network.acts.ActCountsApi;
import fire.network.acts.StreamFileApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import ru.terrakok.cicerone.Router;
import timber.log.Timber;

/**
 * One broadcast screen: loads the act summary for the screen key, picks the online (recorded) or
 * live mode from the act's type and opens the matching screen; it also hands the act to the live
 * screen (as CommentSource) and tells the online screen when its comments need a reload.
 */
public final class BroadcastScreenInteractorImpl implements BroadcastScreenInteractor, CommentSource {
    private final int screenKey;
    private final StreamFileApi broadcastService;
    private final ControlInteractor broadcastSettings;
    private final Router router;
    private final ActCountsApi firegramService;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A BehaviorSubject, so a live screen that subscribes after the act has loaded still receives
     * the latest act at once.
     */
    private final BehaviorSubject<ActInfo> act = BehaviorSubject.create();
    /**
     * Also a BehaviorSubject: the orientation is emitted before navigation, so the opened screen
     * can still read it when it subscribes afterwards.
     */
    private final BehaviorSubject<Integer> orientation = BehaviorSubject.create();
    /**
     * These three are PublishSubjects: only current subscribers get an event, and an emission made
     * before anyone subscribes is lost.
     */
    private final PublishSubject<Unit> close = PublishSubject.create();
    private final PublishSubject<Unit> openError = PublishSubject.create();
    private final PublishSubject<Unit> refresh = PublishSubject.create();

    public BroadcastScreenInteractorImpl(int screenKey, StreamFileApi broadcastService, ControlInteractor broadcastSettings,
                                         Router router, ActCountsApi firegramService) {
        this.screenKey = screenKey;
        this.broadcastService = broadcastService;
        this.broadcastSettings = broadcastSettings;
        this.router = router;
        this.firegramService = firegramService;
        // Nothing else starts the screen: the presenter only subscribes.
        start();
    }

    @Override
    public void start() {
        // The request runs on the io scheduler and its result is handled on the main thread,
        // because onActLoaded drives the router and the screen state.
        disposables.add(broadcastService.getActSummary(screenKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActDetailResponse>() {
                    @Override
                    public void accept(ActDetailResponse response) {
                        onActLoaded(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        Timber.e(error);
                        openError.onNext(Unit.INSTANCE);
                    }
                }));
    }

    /**
     * A present act is published before navigation, so the live screen finds it in the act subject
     * when it opens.
     */
    private void onActLoaded(ActDetailResponse response) {
        Act info = response.getAct();
        // An answer without an act opens nothing and sets no screen mode; only the error stream
        // fires.
        if (info == null) {
            openError.onNext(Unit.INSTANCE);
            return;
        }
        // An act without a fire counter is published with a null title and 0 fires.
        String title = info.getFireCounter() != null ? info.getFireCounter().getTitle() : null;
        int fires = info.getFireCounter() != null ? info.getFireCounter().getFireCount() : 0;
        act.onNext(new ActInfo(info.getId(), title, fires));
        // Only VIDEO_STREAM opens live; VIDEO and a null type (an unrecognised type string) both
        // open online.
        open(info.getType() == Act.Type.VIDEO_STREAM
                ? ControlInteractor.ScreenMode.LIVE : ControlInteractor.ScreenMode.ONLINE);
    }

    private void open(ControlInteractor.ScreenMode mode) {
        // The mode is stored before the switch, so it is already set even when the default branch
        // reports an error.
        broadcastSettings.setScreenMode(mode);
        // The case is picked through a lookup table indexed by the mode's ordinal; any entry other
        // than 1 or 2 falls through to the open error.
        switch (ActTypeSwitchMap.$SwitchMap$biz$i20$ellero$domain$model$act$type$ActType[mode.ordinal()]) {
            case 1:
                // A recorded video may be watched in landscape.
                orientation.onNext(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                router.navigateTo("BROADCAST_ONLINE", screenKey);
                break;
            case 2:
                orientation.onNext(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                router.navigateTo("BROADCAST_LIVE", screenKey);
                break;
            default:
                openError.onNext(Unit.INSTANCE);
        }
    }

    @Override
    public void switcherLiveClicked() {
        // Reopens in live mode without a new request; the act subject keeps the act already
        // loaded.
        open(ControlInteractor.ScreenMode.LIVE);
    }

    /** Something changed on the server side (a label was created): screens reload their data. */
    @Override
    public void clear() {
        refresh.onNext(Unit.INSTANCE);
    }

    @Override
    public void release() {
        // After dispose the composite disposes anything added later, so a start after release
        // cancels its own request at once. close still fires for the screens that are listening.
        disposables.dispose();
        close.onNext(Unit.INSTANCE);
    }

    @Override
    public void unsubscribe() {
        // clear cancels the pending request but leaves the composite usable, so start can
        // subscribe again afterwards.
        disposables.clear();
    }

    @Override
    public Observable<Unit> observeClose() {
        return close;
    }

    @Override
    public Observable<Unit> observeOpenBroadcastError() {
        return openError;
    }

    @Override
    public Observable<Unit> observeRefresh() {
        return refresh;
    }

    @Override
    public Observable<Integer> observeOrientation() {
        return orientation;
    }

    @Override
    public Observable<ActInfo> getEmojiEvents() {
        return act;
    }
}
