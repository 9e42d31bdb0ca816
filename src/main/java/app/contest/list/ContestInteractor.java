package app.contest.list;

import biz.i20.campuzcore.network.ZalveroApiManager;
import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import biz.i20.campuzcore.util.instancecarrier.ZalveroInstanceCarrier;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.Contest;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(d1 = {"\0N\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\0 &2\u00020\u0001:\u0001&B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0014\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\t0\u00182\u0006\u0010\u0019\u001a\u00020\tJ\u0012\u0010\u000b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\t0\b0\u0018J\u0012\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001c0\b0\u001bJ\b\u0010\u001d\u001a\u00020\u0015H\u0002J\b\u0010\u001e\u001a\u00020\u0015H\u0002J\u000e\u0010\u001f\u001a\u00020\u00152\u0006\u0010\u0019\u001a\u00020\tJ\u0006\u0010 \u001a\u00020\u0015J\f\u0010!\u001a\b\u0012\u0004\u0012\u00020\u00150\u0018J\u0014\u0010\"\u001a\b\u0012\u0004\u0012\u00020\t0\u001b2\u0006\u0010\u0019\u001a\u00020\tJ\u0006\u0010#\u001a\u00020\u0015J\u0014\u0010$\u001a\b\u0012\u0004\u0012\u00020\t0\u001b2\u0006\u0010\u0019\u001a\u00020\tJ\u0010\u0010%\u001a\u00020\u00152\u0006\u0010\u0019\u001a\u00020\tH\u0002R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R0\u0010\n\u001a\b\u0012\u0004\u0012\u00020\t0\b2\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b@FX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR(\u0010\u000f\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\t \u0011*\n\u0012\u0004\u0012\u00020\t\u0018\u00010\b0\b0\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\u0012\u001a\u0010\u0012\f\u0012\n \u0011*\u0004\u0018\u00010\t0\t0\u0013X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\u0014\u001a\u0010\u0012\f\u0012\n \u0011*\u0004\u0018\u00010\u00150\u00150\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001c\u0010\u0016\u001a\u0010\u0012\f\u0012\n \u0011*\u0004\u0018\u00010\u00150\u00150\u0013X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006'"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/contest/list/ContestInteractor;", "", "zalveroInstance", "Lbiz/i20/campuzcore/saas/ZalveroInstance;", "(Lbiz/i20/campuzcore/saas/ZalveroInstance;)V", "api", "Lbiz/i20/campuzcore/network/ZalveroApiManager;", "value", "", "Lbiz/i20/data/database/object/wrap/Contest;", "contests", "getContests", "()Ljava/util/List;", "setContests", "(Ljava/util/List;)V", "onContestsUpdated", "Lio/reactivex/subjects/BehaviorSubject;", "kotlin.jvm.PlatformType", "reloadContest", "Lio/reactivex/subjects/PublishSubject;", "reloadContests", "", "unregisterContestRequest", "getContest", "Lio/reactivex/Observable;", "contest", "justLoadContests", "Lio/reactivex/Single;", "Lbiz/i20/data/database/object/EntityObject;", "listenContestListReloading", "listenContestReloading", "loadContest", "loadContests", "onContestUnregisterRequest", "register", "requestUnregister", "unregister", "updateContest", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class ContestInteractor {
    public static final Companion Companion = new Companion(null);
    private final ZalveroApiManager api;
    private final BehaviorSubject<Unit> reloadContests;
    private final PublishSubject<Contest> reloadContest;
    private final BehaviorSubject<List<Contest>> onContestsUpdated;
    private final PublishSubject<Unit> unregisterContestRequest;
    private List<Contest> contests;

    public ContestInteractor(ZalveroInstance zalveroInstance) {
        Intrinsics.checkParameterIsNotNull(zalveroInstance, "zalveroInstance");
        this.api = zalveroInstance.api();
        BehaviorSubject<Unit> reloadSubject = BehaviorSubject.createDefault(Unit.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(reloadSubject, "BehaviorSubject.createDefault(Unit)");
        this.reloadContests = reloadSubject;
        PublishSubject<Contest> contestSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(contestSubject, "PublishSubject.create<Contest>()");
        this.reloadContest = contestSubject;
        BehaviorSubject<List<Contest>> contestsSubject = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(contestsSubject, "BehaviorSubject.create<List<Contest>>()");
        this.onContestsUpdated = contestsSubject;
        PublishSubject<Unit> unregisterSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(unregisterSubject, "PublishSubject.create<Unit>()");
        this.unregisterContestRequest = unregisterSubject;
        this.contests = CollectionsKt.emptyList();
        listenContestReloading();
        listenContestListReloading();
    }

    // Accessors used by the function references outside this class body.
    public static final ZalveroApiManager access$getApi$p(ContestInteractor interactor) {
        return interactor.api;
    }

    public static final void access$updateContest(ContestInteractor interactor, Contest contest) {
        interactor.updateContest(contest);
    }

    private final void updateContest(Contest contest) {
        int foundIndex = -1;
        int i = 0;
        Iterator iterator = this.contests.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            if (((Contest) iterator.next()).getId() == contest.getId()) {
                foundIndex = i;
                break;
            }
            i++;
        }
        List arrayList = CollectionsKt.toMutableList((Collection) this.contests);
        if (foundIndex > -1) {
            arrayList.set(foundIndex, contest);
        } else {
            arrayList.add(contest);
        }
        setContests(arrayList);
    }

    private final void listenContestListReloading() {
        this.reloadContests.flatMapMaybe(new Function() {
            public final Maybe apply(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return ContestInteractor.this.justLoadContests().toMaybe().onErrorResumeNext(ErrorToEmptyMaybe.instance);
            }

            @Override
            public Object apply(Object o) {
                return apply((Unit) o);
            }
        }).map(ContestWrapMapper.instance).doOnNext(new Consumer() {
            @Override
            public void accept(Object o) {
                accept((List) o);
            }

            public final void accept(List<Contest> list) {
                ContestInteractor interactor = ContestInteractor.this;
                Intrinsics.checkExpressionValueIsNotNull(list, "it");
                interactor.setContests(list);
            }
        }).subscribe();
    }

    private final void listenContestReloading() {
        this.reloadContest.flatMapMaybe(new Function() {
            public final Maybe apply(Contest it) {
                final class ContestConstructorReference extends FunctionReference implements Function1 {
                    ContestConstructorReference() {
                        super(1);
                    }

                    public final Contest invoke(EntityObject p1) {
                        Intrinsics.checkParameterIsNotNull(p1, "p1");
                        return new Contest(p1);
                    }

                    @Override
                    public Object invoke(Object p1) {
                        return invoke((EntityObject) p1);
                    }

                    @Override
                    public final String getName() {
                        return "<init>";
                    }

                    @Override
                    public final KDeclarationContainer getOwner() {
                        return Reflection.getOrCreateKotlinClass(Contest.class);
                    }

                    @Override
                    public final String getSignature() {
                        return "<init>(Lbiz/i20/data/database/object/EntityObject;)V";
                    }
                }
                Intrinsics.checkParameterIsNotNull(it, "it");
                Single loaded = ThrowErrorsKt.throwErrorsIfExists(ContestInteractor.access$getApi$p(ContestInteractor.this).loadContest(it.getId())).map(ContestRegistrationMapper.instance);
                ContestConstructorReference constructor = new ContestConstructorReference();
                Object wrapper = constructor;
                Single wrapped = loaded.map((Function) (wrapper != null ? new FunctionAdapter(constructor) : wrapper));
                UpdateContestFunction updateFunction = new UpdateContestFunction(ContestInteractor.this);
                return wrapped.doOnSuccess(new FunctionConsumer(updateFunction)).toMaybe().onErrorResumeNext(ErrorToEmptyMaybe.instance);
            }

            @Override
            public Object apply(Object o) {
                return apply((Contest) o);
            }
        }).subscribe();
    }

    public final Observable<List<Contest>> onContestsUpdated() {
        Observable<List<Contest>> hidden = this.onContestsUpdated.hide();
        Intrinsics.checkExpressionValueIsNotNull(hidden, "onContestsUpdated.hide()");
        return hidden;
    }

    public final Observable<Contest> getContest(final Contest contest) {
        Intrinsics.checkParameterIsNotNull(contest, "contest");
        Observable contestObservable = this.onContestsUpdated.map(new Function() {
            public final Contest apply(List it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                for (Contest item : ContestInteractor.this.getContests()) {
                    if (item.getId() == contest.getId()) {
                        return item;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            @Override
            public Object apply(Object o) {
                return apply((List) o);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(contestObservable, "onContestsUpdated\n      \u2026{ it.id == contest.id } }");
        return contestObservable;
    }

    public final List<Contest> getContests() {
        return this.contests;
    }

    public final void setContests(List<Contest> value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.contests = value;
        this.onContestsUpdated.onNext(value);
    }

    public final Single<List<EntityObject>> justLoadContests() {
        Single loaded = ThrowErrorsKt.throwErrorsIfExists(this.api.loadContests()).map(ContestResponseMapper.instance);
        Intrinsics.checkExpressionValueIsNotNull(loaded, "api.loadContests()\n     \u2026ST).map(::EntityObject) }");
        return loaded;
    }

    public final void loadContest(Contest contest) {
        Intrinsics.checkParameterIsNotNull(contest, "contest");
        this.reloadContest.onNext(contest);
    }

    public final Single<Contest> register(Contest contest) {
        Intrinsics.checkParameterIsNotNull(contest, "contest");
        Single registered = ThrowErrorsKt.throwErrorsIfExists(this.api.registerForContest(contest.getId())).map(ContestUpdateMapper.instance);
        RegisteredContestWrapper contestWrapper = RegisteredContestWrapper.instance;
        Object wrapper = contestWrapper;
        Single wrapped = registered.map((Function) (wrapper != null ? new FunctionAdapter(contestWrapper) : wrapper));
        final class UpdateContestReference extends FunctionReference implements Function1 {
            UpdateContestReference(ContestInteractor interactor) {
                super(1, interactor);
            }

            @Override
            public final String getName() {
                return "updateContest";
            }

            public final void updateContest(Contest p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ContestInteractor.access$updateContest((ContestInteractor) receiver, p1);
            }

            @Override
            public Object invoke(Object o) {
                updateContest((Contest) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ContestInteractor.class);
            }

            @Override
            public final String getSignature() {
                return "updateContest(Lbiz/i20/data/database/object/wrap/Contest;)V";
            }
        }
        UpdateContestReference updateReference = new UpdateContestReference(this);
        Single result = wrapped.doOnSuccess(new FunctionConsumer(updateReference));
        Intrinsics.checkExpressionValueIsNotNull(result, "api.registerForContest(c\u2026nSuccess(::updateContest)");
        return result;
    }

    public final void loadContests() {
        this.reloadContests.onNext(Unit.INSTANCE);
    }

    public final Observable<Unit> onContestUnregisterRequest() {
        Observable<Unit> hidden = this.unregisterContestRequest.hide();
        Intrinsics.checkExpressionValueIsNotNull(hidden, "unregisterContestRequest.hide()");
        return hidden;
    }

    public final Single<Contest> unregister(Contest contest) {
        Intrinsics.checkParameterIsNotNull(contest, "contest");
        Single unregistered = ThrowErrorsKt.throwErrorsIfExists(this.api.unregisterForContest(contest.getId())).map(ContestUnregistrationMapper.instance);
        UnregisteredContestWrapper unregisteredContestWrapper = UnregisteredContestWrapper.instance;
        Object wrapper = unregisteredContestWrapper;
        Single wrapped = unregistered.map((Function) (wrapper != null ? new FunctionAdapter(unregisteredContestWrapper) : wrapper));
        final class UpdateContestReference extends FunctionReference implements Function1 {
            UpdateContestReference(ContestInteractor interactor) {
                super(1, interactor);
            }

            @Override
            public final String getName() {
                return "updateContest";
            }

            public final void updateContest(Contest p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ContestInteractor.access$updateContest((ContestInteractor) receiver, p1);
            }

            @Override
            public Object invoke(Object o) {
                updateContest((Contest) o);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ContestInteractor.class);
            }

            @Override
            public final String getSignature() {
                return "updateContest(Lbiz/i20/data/database/object/wrap/Contest;)V";
            }
        }
        UpdateContestReference updateReference = new UpdateContestReference(this);
        Single result = wrapped.doOnSuccess(new FunctionConsumer(updateReference));
        Intrinsics.checkExpressionValueIsNotNull(result, "api.unregisterForContest\u2026nSuccess(::updateContest)");
        return result;
    }

    public final void requestUnregister() {
        this.unregisterContestRequest.onNext(Unit.INSTANCE);
    }

    @Metadata(d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0003\u00a8\u0006\u0004"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/contest/list/ContestInteractor$Companion;", "Lbiz/i20/campuzcore/util/instancecarrier/ZalveroInstanceCarrier;", "Lbiz/i20/campuzcore/ng/engine/component/contest/list/ContestInteractor;", "()V", "campuzcore_release"}, mv = {1, 1, 16})
    public static final class Companion extends ZalveroInstanceCarrier<ContestInteractor> {
        private Companion() {
            super(ContestInteractorConstructor.instance);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
