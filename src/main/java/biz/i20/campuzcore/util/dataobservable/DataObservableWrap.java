package biz.i20.campuzcore.util.dataobservable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;

import app.rxtrackable.RxDisposableTracker;
import app.rxtrackable.RxTrackable;
import biz.i20.campuzcore.util.dataobservable.cache.Cache;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0X\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\u0018\0*\u0004\b\0\u0010\u0001*\u0004\b\u0001\u0010\u00022\b\u0012\u0004\u0012\u0002H\u00020\u00032\u00020\u0004B5\u0012\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u0003\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00028\u00010\u0007\u0012\u0012\u0010\b\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00028\u00010\t\u00a2\u0006\u0002\u0010\nJ\u0011\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u0013H\u0096\u0001J\u0011\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u0019\u001a\u00020\u0013H\u0096\u0001J\t\u0010\u001c\u001a\u00020\u0018H\u0096\u0001J\u000e\u0010\u001d\u001a\b\u0012\u0004\u0012\u00028\u00010\u001eH\u0016J\u0011\u0010\u001f\u001a\u00020\u00142\u0006\u0010 \u001a\u00020\u0014H\u0096\u0001J\u0019\u0010\u001f\u001a\u00020\u00142\u0006\u0010\u0019\u001a\u00020\u00132\u0006\u0010 \u001a\u00020\u0014H\u0096\u0001J\u0011\u0010!\u001a\u00020\u00182\u0006\u0010\u001d\u001a\u00020\u0014H\u0096\u0001J\u0015\u0010\"\u001a\u00020\u00182\u0006\u0010#\u001a\u00028\u0001H\u0016\u00a2\u0006\u0002\u0010$J\u0015\u0010%\u001a\u00020\u00182\u0006\u0010#\u001a\u00028\u0001H\u0016\u00a2\u0006\u0002\u0010$J\r\u0010&\u001a\u00020\u0018*\u00020\u0014H\u0096\u0001J\u0015\u0010&\u001a\u00020\u0018*\u00020\u00142\u0006\u0010\u0019\u001a\u00020\u0013H\u0096\u0001R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00028\u00010\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0012\u0010\u000b\u001a\u00020\fX\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000eR\u0014\u0010\u000f\u001a\b\u0012\u0004\u0012\u00028\u00010\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\b\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00028\u00010\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0011\u001a\u000e\u0012\u0004\u0012\u00020\u0013\u0012\u0004\u0012\u00020\u00140\u0012X\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\u0015\u0010\u0016R\u0014\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006'"}, d2 = {"Lbiz/i20/campuzcore/util/dataobservable/DataObservableWrap;", "DATA", "DATA2", "Lbiz/i20/campuzcore/util/dataobservable/DataObservableI;", "Lbiz/i20/campuzbasetools/rxtrackable/RxTrackable;", "toWrap", "cache", "Lbiz/i20/campuzcore/util/dataobservable/cache/Cache;", "mapper", "Lkotlin/Function1;", "(Lbiz/i20/campuzcore/util/dataobservable/DataObservableI;Lbiz/i20/campuzcore/util/dataobservable/cache/Cache;Lkotlin/jvm/functions/Function1;)V", "compositeDisposable", "Lio/reactivex/disposables/CompositeDisposable;", "getCompositeDisposable", "()Lio/reactivex/disposables/CompositeDisposable;", "dataObservableSubject", "Lio/reactivex/subjects/BehaviorSubject;", "taggedDisposables", "", "", "Lio/reactivex/disposables/Disposable;", "getTaggedDisposables", "()Ljava/util/Map;", "dispose", "", "subscriptionTag", "noSubscriptionOrDisposed", "", "release", "subscribe", "Lio/reactivex/Observable;", "track", "disposable", "trackSubscription", "updateCache", "data", "(Ljava/lang/Object;)V", "updateCacheAndNotify", "connect", "campuzcore_release"}, k = 1, mv = {1, 1, 16})
public final class DataObservableWrap<DATA, DATA2> implements DataObservableI<DATA2>, RxTrackable {
    private final RxDisposableTracker compositeDisposable = new RxDisposableTracker();
    private final Cache<DATA2> cache;
    private final BehaviorSubject<DATA2> dataObservableSubject;
    private final Function1<DATA, DATA2> mapper;
    private final DataObservableI<DATA> source;

    @Override
    public void connect(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "$this$connect");
        this.compositeDisposable.connect(disposable);
    }

    @Override
    public Map<String, Disposable> getTaggedDisposables() {
        return this.compositeDisposable.getTaggedDisposables();
    }

    @Override
    public Disposable track(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        this.compositeDisposable.track(disposable);
        return disposable;
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable.getCompositeDisposable();
    }

    @Override
    public Disposable track(String subscriptionTag, Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        this.compositeDisposable.track(subscriptionTag, disposable);
        return disposable;
    }

    @Override
    public void dispose(String subscriptionTag) {
        Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
        this.compositeDisposable.dispose(subscriptionTag);
    }

    @Override
    public void trackSubscription(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "subscribe");
        this.compositeDisposable.trackSubscription(disposable);
    }

    public DataObservableWrap(DataObservableI<DATA> dataSource, Cache<DATA2> cache, Function1<? super DATA, ? extends DATA2> mapper) {
        Intrinsics.checkParameterIsNotNull(dataSource, "toWrap");
        Intrinsics.checkParameterIsNotNull(cache, "cache");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        this.source = dataSource;
        this.cache = cache;
        this.mapper = (Function1<DATA, DATA2>) mapper;
        BehaviorSubject<DATA2> create = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "BehaviorSubject.create()");
        this.dataObservableSubject = create;
    }

    @Override
    public Observable<DATA2> subscribe() {
        // Every mapped value is also written to the cache
        Observable merge = this.source.subscribe().map(new Function<DATA, DATA2>() {
            @Override
            public final DATA2 apply(DATA data) {
                DATA2 mapped = mapper.invoke(data);
                cache.setValue(mapped);
                return mapped;
            }
        }).mergeWith((ObservableSource) this.dataObservableSubject);
        Intrinsics.checkExpressionValueIsNotNull(merge, "toWrap.subscribe().map {…th(dataObservableSubject)");
        return merge;
    }
}
