package app.collection.remote.generator;

import app.ui.question.general.CollectionComponent;
import app.util.type.CollectionSpec;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

@Metadata(d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\u0018\0 \u00132\u00020\u0001:\u0002\u0013\u0014B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0001\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\n\u0010\b\u001a\u0004\u0018\u00010\tH\u0016J!\u0010\n\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\f0\u000b2\u0006\u0010\u000e\u001a\u00020\u000fH\u0016\u00a2\u0006\u0002\u0010\u0010J\b\u0010\u0011\u001a\u00020\u0012H\u0016R\u000e\u0010\u0002\u001a\u00020\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/node/generator/simple/ZalveroCollectionGenerator;",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/node/generator/simple/SimpleGenerator;",
        "localGenerator", "remoteGenerator",
        "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/node/generator/simple/ZalveroRemoteGenerator;",
        "scheduler", "Lio/reactivex/Scheduler;",
        "(Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/node/generator/simple/SimpleGenerator;Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/node/generator/simple/ZalveroRemoteGenerator;Lio/reactivex/Scheduler;)V",
        "defineCollectionType", "Lbiz/i20/data/util/type/CollectionType;", "generate", "Lio/reactivex/Observable;", "",
        "Lbiz/i20/data/database/object/EntityObject;", "params", "", "(Lkotlin/Unit;)Lio/reactivex/Observable;",
        "isRemoteGenerator", "", "Companion", "Distincter", "campuzcore_release"}, mv = {1, 1, 16})
public final class MergedCollectionGenerator implements SimpleGenerator {
    public static final Companion FACTORY = new Companion();
    private final SimpleGenerator localGenerator;
    private final RemoteGenerator remoteGenerator;
    private final Scheduler scheduler;
    
    public MergedCollectionGenerator(SimpleGenerator localGenerator, RemoteGenerator remoteGenerator, Scheduler scheduler) {
        super();
        this.localGenerator = localGenerator;
        this.remoteGenerator = remoteGenerator;
        this.scheduler = scheduler;
    }
    
    @java.lang.Override()
    public Observable<List<EntityObject>> generate(Unit params) {
        return Observable.zip(localGenerator.generate(Unit.INSTANCE).subscribeOn(scheduler),
                remoteGenerator.generate(Unit.INSTANCE).subscribeOn(scheduler), new Distincter()).subscribeOn(scheduler);
    }
    
    @java.lang.Override()
    public boolean isRemoteGenerator() {
        return remoteGenerator.isRemoteGenerator();
    }
    
    public Observable<List<EntityObject>> generate() {
        return generate(Unit.INSTANCE);
    }
    
    @java.lang.Override()
    public CollectionSpec defineCollectionType() {
        String remoteSource = remoteGenerator.getUrl();
        CollectionSpec localType = localGenerator.defineCollectionType();
        // The remote type only takes part when the remote generator has a non-blank source
        if (remoteSource != null && !StringsKt.isBlank(remoteSource)) {
            return CollectionSpec.Companion.merge(CollectionsKt.listOf(new CollectionSpec[]{localType, remoteGenerator.defineCollectionType()}));
        }
        return localType;
    }
    
    private static final class Distincter implements BiFunction<List<EntityObject>, List<EntityObject>, List<EntityObject>> {
        
        public Distincter() {
            super();
        }
        
        // An empty side yields the other one; otherwise remote entries come first, without duplicates
        private final List<EntityObject> mergeLists(List<EntityObject> local, List<EntityObject> remote) {
            if (!remote.isEmpty() && local.isEmpty()) {
                local = remote;
            } else if (!remote.isEmpty() || local.isEmpty()) {
                local = concatDistinct(remote, local);
            }
            return local;
        }
        
        // Entities count as equal when type and id match
        private final List<EntityObject> concatDistinct(List<EntityObject> items, List<EntityObject> other) {
            Iterable<EntityObject> combined = CollectionsKt.plus(items, other);
            HashSet<String> seenKeys = new HashSet<>();
            ArrayList<EntityObject> result = new ArrayList<>();
            for (EntityObject entity : combined) {
                if (seenKeys.add(entity.getType() + " " + entity.getId())) {
                    result.add(entity);
                }
            }
            return result;
        }
        
        @java.lang.Override()
        public List<EntityObject> apply(List<EntityObject> local, List<EntityObject> remote) {
            return mergeLists(local, remote);
        }
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public final MergedCollectionGenerator create(CollectionComponent collectionComponent) {
            ViewComponentObject viewObject = collectionComponent.getViewObject();
            ViewGenerator localGenerator = new ViewGenerator(viewObject);
            RemoteGenerator remoteGenerator = RemoteGenerator.Companion.create(viewObject, collectionComponent.getScheduler());
            return new MergedCollectionGenerator(localGenerator, remoteGenerator, collectionComponent.getScheduler());
        }
    }
}
