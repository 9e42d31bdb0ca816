package app.channel.create;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import app.ui.component.DCComponent;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@kotlin.Metadata(d1 = {"\u0000P\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\b\n\u0002\u0018\u0002\n\u0000\b&\u0018\u0000*\u0004\b\u0000\u0010\u00012\u00020\u0002B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u000e\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00040\u0014H\u0014J\u0006\u0010\u0015\u001a\u00020\u0016J\u0006\u0010\u0006\u001a\u00020\u0016J\u0010\u0010\u0017\u001a\u00020\u00162\u0006\u0010\u0018\u001a\u00020\u0004H\u0002J\b\u0010\u0019\u001a\u00020\u001aH\u0002J\u000e\u0010\u001b\u001a\u00020\u00162\u0006\u0010\u001c\u001a\u00020\u000bJ\u0014\u0010\u001d\u001a\b\u0012\u0004\u0012\u00028\u00000\u00142\u0006\u0010\u001c\u001a\u00020\u000bJ\u000e\u0010\u001e\u001a\u00020\u00162\u0006\u0010\u001c\u001a\u00020\u000bJ\u000e\u0010\u001f\u001a\b\u0012\u0004\u0012\u00028\u00000\u0014H\u0002J\b\u0010 \u001a\u00020\u0016H\u0002J\u000e\u0010!\u001a\u00020\u00162\u0006\u0010\u001c\u001a\u00020\u000bJ\u000e\u0010\"\u001a\b\u0012\u0004\u0012\u00028\u00000#H$R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00040\u0007X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\b\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0014\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00028\u00000\rX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0014\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006$"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/channel/Updater;", "Data", "", "updateThresholdSeconds", "", "(J)V", "forceUpdate", "Lio/reactivex/subjects/PublishSubject;", "lastUpdateTimeSeconds", "pausedSubscribers", "", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "periodicUpdate", "Lio/reactivex/subjects/BehaviorSubject;", "periodicUpdateDisposable", "Lio/reactivex/disposables/Disposable;", "subscribers", "getUpdateThresholdSeconds", "()J", "createUpdateTrigger", "Lio/reactivex/Observable;", "dispose", "", "logUpdateState", "timeFromLastUpdate", "needToUpdate", "", "pauseComponent", "component", "registerSubscriber", "resumeComponent", "startUpdating", "stopUpdating", "unregisterSubscriber", "updateData", "Lio/reactivex/Single;", "campuzcore_release"}, mv = {1, 1, 16})
public abstract class Updater<Data extends java.lang.Object> {
    private final long updateThresholdSeconds;
    private final java.util.List<DCComponent> subscribers;
    private final java.util.List<DCComponent> pausedSubscribers;
    private long lastUpdateTimeSeconds = 0L;
    private io.reactivex.subjects.PublishSubject<java.lang.Long> forceUpdate;
    private io.reactivex.subjects.BehaviorSubject<Data> periodicUpdate;
    private io.reactivex.disposables.Disposable periodicUpdateDisposable;
    
    protected abstract io.reactivex.Single<Data> updateData();
    
    /**
     * Simply create observable for async updates
     */
    @org.jetbrains.annotations.NotNull()
    protected io.reactivex.Observable<java.lang.Long> createUpdateTrigger() {
        Observable<Long> initialTrigger = Observable.just(1L);
        Observable commonUpdateTrigger = Observable.merge(initialTrigger, Observable.interval(3L, TimeUnit.SECONDS))
                .filter(new Predicate<Long>() {
                    @Override
                    public boolean test(Long it) {
                        return needToUpdate();
                    }
                });
        return Observable.merge(commonUpdateTrigger, forceUpdate);
    }
    
    /**
     * Register new Subscriber and returns [Data] stream in return.
     * IMPORTANT: Do not forget unregister each subscriber.
     */
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Observable<Data> registerSubscriber(@org.jetbrains.annotations.NotNull()
    DCComponent component) {
        Disposable disposable = periodicUpdateDisposable;
        Observable<Data> updates = !subscribers.isEmpty() && disposable != null && !disposable.isDisposed()
                ? periodicUpdate : startUpdating();
        subscribers.add(component);
        return updates;
    }
    
    public final void unregisterSubscriber(@org.jetbrains.annotations.NotNull()
    DCComponent component) {
        subscribers.remove(component);
        pausedSubscribers.remove(component);
        if (subscribers.isEmpty()) {
            stopUpdating();
        }
    }
    
    public final void pauseComponent(@org.jetbrains.annotations.NotNull()
    DCComponent component) {
        if (subscribers.contains(component) && !pausedSubscribers.contains(component)) {
            pausedSubscribers.add(component);
        }
    }
    
    public final void resumeComponent(@org.jetbrains.annotations.NotNull()
    DCComponent component) {
        if (pausedSubscribers.contains(component) && subscribers.contains(component)) {
            pausedSubscribers.remove(component);
        }
    }
    
    /**
     * Triggers an update right away.
     */
    public final void forceUpdate() {
        forceUpdate.onNext(1L);
    }
    
    /**
     * Stops updating and drops the cached data.
     */
    public final void dispose() {
        stopUpdating();
        periodicUpdate = BehaviorSubject.create();
        lastUpdateTimeSeconds = 0L;
    }
    
    // checks the subscribers and the time since the last update against the threshold
    private final boolean needToUpdate() {
        long now = System.currentTimeMillis() / 1000;
        boolean subscribersMatch = !subscribers.isEmpty()
                && CollectionsKt.intersect(subscribers, pausedSubscribers).size() != subscribers.size();
        long lastUpdate = lastUpdateTimeSeconds;
        boolean thresholdPassed = (lastUpdate == 0L ? 0L : Math.abs(now - lastUpdate)) >= updateThresholdSeconds;
        boolean neverUpdated = lastUpdateTimeSeconds == 0L;
        return subscribersMatch && (thresholdPassed || neverUpdated);
    }
    
    private final io.reactivex.Observable<Data> startUpdating() {
        Observable updates = createUpdateTrigger().doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long trigger) {
                lastUpdateTimeSeconds = System.currentTimeMillis() / 1000;
            }
        }).switchMapSingle(new Function<Long, Single<Data>>() {
            @Override
            public Single<Data> apply(Long it) {
                return updateData();
            }
        });
        // every loaded value is pushed into the shared subject
        Observable published = updates.doOnNext(new UpdaterFunctionConsumer(new OnNextReference(periodicUpdate)));
        periodicUpdateDisposable = published.subscribe(NoOpConsumer.instance, new UpdaterFunctionConsumer(ErrorLogger.instance));
        return periodicUpdate;
    }
    
    private final void stopUpdating() {
        Disposable disposable = periodicUpdateDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        periodicUpdateDisposable = null;
    }
    
    public Updater(long updateThresholdSeconds) {
        super();
        this.updateThresholdSeconds = updateThresholdSeconds;
        forceUpdate = PublishSubject.create();
        periodicUpdate = BehaviorSubject.create();
        subscribers = new ArrayList<>();
        pausedSubscribers = new ArrayList<>();
    }
}
