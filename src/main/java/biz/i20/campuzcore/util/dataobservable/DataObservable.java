package biz.i20.campuzcore.util.dataobservable;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;

import app.rxtrackable.RxDisposableTracker;
import app.rxtrackable.RxTrackable;
import app.rxtrackable.RxTrackableKt;
import biz.i20.campuzcore.util.dataobservable.cache.Cache;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\\\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\n\u0018\0*\u0004\b\0\u0010\u00012\b\u0012\u0004\u0012\u0002H\u00010\u00022\u00020\u0003B'\u0012\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00028\u00000\u0005\u0012\u0012\u0010\u0006\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\b0\u0007\u00a2\u0006\u0002\u0010\tJ\u0011\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u0016H\u0096\u0001J\u0011\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001b\u001a\u00020\u0016H\u0096\u0001J\t\u0010\u001e\u001a\u00020\u001aH\u0096\u0001J\u000e\u0010\u001f\u001a\b\u0012\u0004\u0012\u00028\u00000 H\u0016J\u0011\u0010!\u001a\u00020\u000f2\u0006\u0010\"\u001a\u00020\u000fH\u0096\u0001J\u0019\u0010!\u001a\u00020\u000f2\u0006\u0010\u001b\u001a\u00020\u00162\u0006\u0010\"\u001a\u00020\u000fH\u0096\u0001J\u0011\u0010#\u001a\u00020\u001a2\u0006\u0010\u001f\u001a\u00020\u000fH\u0096\u0001J\b\u0010$\u001a\u00020\u001aH\u0002J\u0015\u0010%\u001a\u00020\u001a2\u0006\u0010&\u001a\u00028\0H\u0016\u00a2\u0006\u0002\u0010'J\u0015\u0010(\u001a\u00020\u001a2\u0006\u0010&\u001a\u00028\0H\u0016\u00a2\u0006\u0002\u0010'J\r\u0010)\u001a\u00020\u001a*\u00020\u000fH\u0096\u0001J\u0015\u0010)\u001a\u00020\u001a*\u00020\u000f2\u0006\u0010\u001b\u001a\u00020\u0016H\u0096\u0001R\u0014\u0010\u0004\u001a\b\u0012\u0004\u0012\u00028\u00000\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0012\u0010\n\u001a\u00020\u000bX\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\f\u0010\rR\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0017\u0010\u0010\u001a\b\u0012\u0004\u0012\u00028\u00000\u0011\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u001e\u0010\u0014\u001a\u000e\u0012\u0004\u0012\u00020\u0016\u0012\u0004\u0012\u00020\u000f0\u0015X\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\u0017\u0010\u0018R\u001a\u0010\u0006\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00028\u00000\b0\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006*"}, d2 = {"Lbiz/i20/campuzcore/util/dataobservable/DataObservable;", "DATA", "Lbiz/i20/campuzcore/util/dataobservable/DataObservableI;", "Lbiz/i20/campuzbasetools/rxtrackable/RxTrackable;", "cache", "Lbiz/i20/campuzcore/util/dataobservable/cache/Cache;", "updateFactory", "Lkotlin/Function0;", "Lio/reactivex/Maybe;", "(Lbiz/i20/campuzcore/util/dataobservable/cache/Cache;Lkotlin/jvm/functions/Function0;)V", "compositeDisposable", "Lio/reactivex/disposables/CompositeDisposable;", "getCompositeDisposable", "()Lio/reactivex/disposables/CompositeDisposable;", "curUpdateProcess", "Lio/reactivex/disposables/Disposable;", "dataObservableSubject", "Lio/reactivex/subjects/BehaviorSubject;", "getDataObservableSubject", "()Lio/reactivex/subjects/BehaviorSubject;", "taggedDisposables", "", "", "getTaggedDisposables", "()Ljava/util/Map;", "dispose", "", "subscriptionTag", "noSubscriptionOrDisposed", "", "release", "subscribe", "Lio/reactivex/Observable;", "track", "disposable", "trackSubscription", "update", "updateCache", "data", "(Ljava/lang/Object;)V", "updateCacheAndNotify", "connect", "campuzcore_release"}, k = 1, mv = {1, 1, 16})
public final class DataObservable<DATA> implements DataObservableI<DATA>, RxTrackable {
    private final RxDisposableTracker compositeDisposable = new RxDisposableTracker();
    private final Cache<DATA> cache;
    private Disposable curUpdateProcess;
    private final Function0<Maybe<DATA>> updateFactory;
    private final BehaviorSubject<DATA> dataObservableSubject;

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

    public void updateCache(DATA data) {
        this.cache.setValue(data);
    }

    public DataObservable(Cache<DATA> cache, Function0<? extends Maybe<DATA>> updateFactory) {
        Intrinsics.checkParameterIsNotNull(cache, "cache");
        Intrinsics.checkParameterIsNotNull(updateFactory, "updateFactory");
        this.cache = cache;
        this.updateFactory = (Function0<Maybe<DATA>>) (Function0) updateFactory;
        BehaviorSubject<DATA> create = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "BehaviorSubject.create()");
        this.dataObservableSubject = create;
        DATA value = this.cache.getValue();
        if (value != null) {
            this.dataObservableSubject.onNext(value);
        }
    }

    @Override
    public Observable<DATA> subscribe() {
        Disposable disposable = this.curUpdateProcess;
        if (disposable == null ? true : disposable.isDisposed()) {
            update();
        }
        return this.dataObservableSubject;
    }

    private final void update() {
        // On failure the cached value is emitted instead; with nothing cached, nothing is emitted
        Maybe upstream = this.updateFactory.invoke().onErrorResumeNext(new Function<Throwable, Maybe<DATA>>() {
            @Override
            public final Maybe<DATA> apply(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                DATA value = cache.getValue();
                return value != null ? Maybe.just(value) : Maybe.<DATA>empty();
            }
        });

        final class UpdateCacheReference extends FunctionReference implements Function1 {
            UpdateCacheReference(DataObservable dataObservable) {
                super(1, dataObservable);
            }

            @Override
            public final String getName() {
                return "updateCache";
            }

            @Override
            public Object invoke(Object obj) {
                invokeUpdateCache((DATA) obj);
                return Unit.INSTANCE;
            }

            public final void invokeUpdateCache(DATA obj) {
                ((DataObservable) getBoundReceiver()).updateCache(obj);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(DataObservable.class);
            }

            @Override
            public final String getSignature() {
                return "updateCache(Ljava/lang/Object;)V";
            }
        }

        UpdateCacheReference updateCacheReference = new UpdateCacheReference(this);
        Consumer consumer = new FunctionConsumer(updateCacheReference);
        Maybe cached = upstream.doOnSuccess(consumer);
        SubjectOnNext toSubject = new SubjectOnNext(this.dataObservableSubject);
        Consumer consumer2 = new FunctionConsumer(toSubject);
        Disposable subscribe = cached.doOnSuccess(consumer2).subscribe();
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "updateFactory()\n        …ext)\n        .subscribe()");
        this.curUpdateProcess = RxTrackableKt.track(subscribe, this);
    }
}
