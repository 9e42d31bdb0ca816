/*
 * Fetches the group entities once per search by combining a local view filtered to groups with the
 * server's groups endpoint. The search parameter carries no data, so the constructor sets it to
 * Unit up front. rawSearch ignores it and builds a fresh view and a fresh remote generator on
 * every call.
 */
package app.grouppicker;

import app.collection.remote.generator.MergedCollectionGenerator;
import app.collection.remote.generator.RemoteGenerator;
import app.collection.remote.generator.ViewGenerator;

import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.filter.FilterContent;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class GroupSearcher extends app.search.Searcher<kotlin.Unit, java.util.List<? extends biz.i20.data.database.entity.EntityObject>> {
    
    public GroupSearcher() {
        super();
        setRawSearchParameters(Unit.INSTANCE);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Single<java.util.List<? extends biz.i20.data.database.entity.EntityObject>> rawSearch(@org.jetbrains.annotations.NotNull()
    kotlin.Unit parameters) {
        // Only entities of type "group" are requested
        ViewComponentObject viewComponent = new ViewComponentObject(null, 1, null);
        viewComponent.setFilters(CollectionsKt.listOf(FilterContent.Companion.create("group")));
        ViewGenerator viewGenerator = new ViewGenerator(viewComponent);
        // The base URL is read from the currently stored server info at search time, so each
        // search goes to whichever server is current when it runs.
        String url = ZalveroServerInfoStorage.INSTANCE.getCurrentZalveroInstanceInfo().getServerUrl() + "groups";
        RemoteGenerator remoteGenerator = new RemoteGenerator(url, null, null, 6, null);
        Scheduler scheduler = Schedulers.io();
        // The merged generator works on the io scheduler. firstOrError keeps only the first list
        // it emits, and the Single fails if the stream completes without emitting.
        Single<List<? extends EntityObject>> single = (Single) new MergedCollectionGenerator(viewGenerator, remoteGenerator, scheduler).generate(Unit.INSTANCE).firstOrError();
        return single;
    }
}
