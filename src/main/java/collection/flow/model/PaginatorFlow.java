package collection.flow.model;

import app.ui.question.general.CollectionComponent;
import paging.LimitOffset;
import paging.PageGenerator;
import collection.flow.view.LoadState;
import app.zalvero.list.core.ListComponent;
import app.util.type.CollectionSpec;
import biz.i20.data.database.entity.EntityObject;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u00192\u00020\u0001:\u0001\u0019B?\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0010\b\u0002\u0010\u0004\u001a\n\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u0005\u0012\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\b0\u0005\u0012\u0006\u0010\t\u001a\u00020\n\u0012\b\b\u0002\u0010\u000b\u001a\u00020\b\u00a2\u0006\u0002\u0010\fJ\n\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016J\u000e\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00100\u0005H\u0002J\b\u0010\u0011\u001a\u00020\u0012H\u0016J\u001c\u0010\u0013\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u00140\u00052\u0006\u0010\u0016\u001a\u00020\u0017H\u0016J\u000e\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00100\u0005H\u0002R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\b0\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001a", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/PaginatorCollectionModelFlow;",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/BaseCollectionModelFlow;", "collectionComponent",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/CollectionComponent;", "outerRefreshTrigger",
        "Lio/reactivex/Observable;", "", "pageTrigger", "", "generator",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/node/generator/page/PaginatorGenerator;",
        "pageSize",
        "(Lbiz/i20/campuzcore/ng/engine/component/collection/CollectionComponent;Lio/reactivex/Observable;Lio/reactivex/Observable;Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/node/generator/page/PaginatorGenerator;I)V",
        "defineCollectionType", "Lbiz/i20/data/util/type/CollectionType;", "initialPageRequest",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/DataPortion;", "isRemoteGenerator", "",
        "onCollectionChanged", "", "Lbiz/i20/data/database/object/EntityObject;", "scheduler",
        "Lio/reactivex/Scheduler;", "paging", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class PaginatorFlow extends BaseCollectionModelFlow {
    public static final PaginatorFactory Companion = new PaginatorFactory(null);
    private final PageGenerator generator;
    private final int pageSize;
    private final Observable<Integer> pageTrigger;

    // Default-argument form: flag 2 drops the refresh trigger, flag 16 uses a page size of 20.
    public PaginatorFlow(CollectionComponent collectionComponent, Observable observable, Observable observable2, PageGenerator pageGenerator, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(collectionComponent, (i3 & 2) != 0 ? null : observable, observable2, pageGenerator, (i3 & 16) != 0 ? 20 : i2);
    }

    public PaginatorFlow(CollectionComponent collectionComponent, Observable<Unit> observable, Observable<Integer> observable2, PageGenerator pageGenerator, int i2) {
        super(collectionComponent, observable);
        Intrinsics.checkParameterIsNotNull(collectionComponent, "collectionComponent");
        Intrinsics.checkParameterIsNotNull(observable2, "pageTrigger");
        Intrinsics.checkParameterIsNotNull(pageGenerator, "generator");
        this.pageTrigger = observable2;
        this.generator = pageGenerator;
        this.pageSize = i2;
    }

    private final Observable<DataPortion> createInitialPage() {
        Observable<DataPortion> observable = this.generator.generate(new LimitOffset(this.pageSize, 0)).map(ReplaceMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "generator.generate(Limit…Portion.Action.REPLACE) }");
        return observable;
    }

    // Each page request loads the next page, starting after the entities already loaded.
    private final Observable<DataPortion> createNextPage() {
        Observable<DataPortion> observable = this.pageTrigger.doOnNext(new Consumer<Integer>() {
            @Override
            public final void accept(Integer num) {
                PaginatorFlow.this.setState(LoadState.LOAD_MORE.INSTANCE);
            }
        }).switchMap(new Function<Integer, Observable<List<EntityObject>>>() {
            @Override
            public final Observable<List<EntityObject>> apply(Integer num) {
                Intrinsics.checkParameterIsNotNull(num, "it");
                int size = PaginatorFlow.this.getLoadedEntities().size();
                return PaginatorFlow.this.generator.generate(new LimitOffset(PaginatorFlow.this.pageSize, size));
            }
        }).map(AddMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "pageTrigger\n        .doO…DataPortion.Action.ADD) }");
        return observable;
    }

    @Override
    public boolean hasRemoteSource() {
        return this.generator.isRemoteGenerator();
    }

    @Override
    public Observable<List<EntityObject>> observeReload(Scheduler scheduler) {
        Intrinsics.checkParameterIsNotNull(scheduler, "scheduler");
        setState(LoadState.LOADING.INSTANCE);
        Observable<List<EntityObject>> doOnNext = onReload().switchMap(new Function<ReloadType, Observable<DataPortion>>() {
            @Override
            public final Observable<DataPortion> apply(ReloadType reloadType) {
                Intrinsics.checkParameterIsNotNull(reloadType, "it");
                return Observable.merge(PaginatorFlow.this.createNextPage(), PaginatorFlow.this.createInitialPage());
            }
        }).map(new Function<DataPortion, List<EntityObject>>() {
            @Override
            public final List<EntityObject> apply(DataPortion dataPortion) {
                Intrinsics.checkParameterIsNotNull(dataPortion, "it");
                return PaginatorFlow.this.applyPortion(dataPortion);
            }
        }).doOnNext(new Consumer<List<EntityObject>>() {
            @Override
            public final void accept(List<EntityObject> list) {
                BaseCollectionModelFlow flow = PaginatorFlow.this;
                flow.setState(new LoadState.DATA_READY(flow));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(doOnNext, "onReload()\n        .swit…State.DATA_READY(this)) }");
        return doOnNext;
    }

    @Override
    public CollectionSpec getSubscription() {
        return this.generator.defineCollectionType();
    }

    public static final class PaginatorFactory {
        private PaginatorFactory() {
        }

        public PaginatorFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Default-argument form: flag 2 takes the refresh trigger from the list.
        public static PaginatorFlow create$default(PaginatorFactory paginatorFactory, ListComponent listComponent, Observable observable, PageGenerator pageGenerator, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                observable = listComponent.howToRefresh();
            }
            return paginatorFactory.create(listComponent, observable, pageGenerator);
        }

        public final PaginatorFlow create(ListComponent listComponent, Observable<Unit> observable, PageGenerator pageGenerator) {
            Intrinsics.checkParameterIsNotNull(listComponent, "list");
            Intrinsics.checkParameterIsNotNull(pageGenerator, "generator");
            return new PaginatorFlow(listComponent, observable, listComponent.getPaginatorWatcher(), pageGenerator, 0, 16, null);
        }
    }
}
