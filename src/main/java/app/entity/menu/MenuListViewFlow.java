/*
 * Drives a menu list whose entries can be expanded in place. Each reload from the collection model
 * is paired with an expand trigger. The loaded entities pass through an entity tree, then a
 * login-state filter, then grouping with optional section headers, and are bound on the main
 * thread. Clicking an expandable item records it in the tree and fires the trigger, which rebuilds
 * the list from the latest loaded entities without a new reload. Header components are either
 * placed in a fixed non-scrolling container or handed to the list, depending on app configuration.
 */
package app.entity.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.component.DCComponent;
import collection.flow.model.CollectionModelFlowI;
import collection.flow.view.LoadState;
import app.ui.list.items.DataAndComponents;
import app.ui.list.items.EventFlow;
import app.ui.list.items.model.ModelAdapter;
import app.ui.list.items.text.TextItemModel;
import app.zalvero.list.core.ListComponent;
import app.zalvero.list.core.ListViewHolder;
import app.zalvero.list.datagrouper.EntityGroup;
import app.home.cards.ListEntityComponent;
import app.entity.tree.expand.EntityTree;
import app.engine.manager.DCUserManager;
import app.settings.AppConfig;

import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MenuListViewFlow extends EventFlow {
    // Emits whenever the expanded state of the entity tree changes, so the list is rebuilt.
    private final BehaviorSubject<Unit> expandTrigger;
    /**
     * onItemClick writes to this tree and interceptWithEntityTree reads from it inside the
     * single-scheduler mapping step, so the tree is shared between those two paths.
     */
    private final EntityTree entityTree = new EntityTree(null, 1, null);

    public MenuListViewFlow(ListComponent listComponent,
            Function1<? super List<EntityObject>, ? extends List<EntityGroup>> grouper,
            Function1<? super List<EntityObject>, ? extends List<? extends ListEntityComponent>> componentFactory,
            Function2<? super Context, ? super List<EntityObject>, ? extends List<? extends RecyclerView.ItemDecoration>> decoratorsFactory) {
        super(listComponent, grouper, componentFactory, decoratorsFactory);
        // The default value makes every new subscription emit at once, so each reload produces a
        // list without waiting for a click.
        this.expandTrigger = BehaviorSubject.createDefault(Unit.INSTANCE);
    }

    @Override
    protected void bindToData(final ListViewHolder listViewHolder, CollectionModelFlowI collectionModelFlow) {
        // switchMap drops the trigger subscription of the previous reload, so expand events always
        // rebuild from the most recent entity list.
        Observable observable = collectionModelFlow.observeReload(getListComponent().getModelThread()).switchMap(new Function<List<EntityObject>, Observable<List<EntityObject>>>() {
            @Override
            public final Observable<List<EntityObject>> apply(final List<EntityObject> entities) {
                // Running on Schedulers.single() serializes tree updates, whether a reload or a
                // click caused them.
                return expandTrigger.observeOn(Schedulers.single()).map(new Function<Unit, List<EntityObject>>() {
                    @Override
                    public final List<EntityObject> apply(Unit it) {
                        return interceptWithEntityTree(entities);
                    }
                });
            }
        }).map(new Function<List<EntityObject>, DataAndComponents>() {
            @Override
            public final DataAndComponents apply(List<EntityObject> list) {
                List arrayList = new ArrayList();
                // Each group adds its built header, if it has one, followed by its data, so the
                // flat list keeps the group order.
                for (EntityGroup entityGroup : groupEntities(list)) {
                    TextItemModel sectionHeader = entityGroup.getSectionHeader();
                    CollectionsKt.addAll((Collection) arrayList, (Iterable) CollectionsKt.plus(CollectionsKt.listOfNotNull(sectionHeader != null ? sectionHeader.build(getItemContext()) : null), entityGroup.getData()));
                }
                List expandEntities = expandEntities(arrayList);
                DataAndComponents dataAndComponents = new DataAndComponents(list, expandEntities, null, null, 12, null);
                return dataAndComponents;
            }
        }).observeOn(AndroidSchedulers.mainThread());
        Consumer<DataAndComponents> dataAndComponents = new Consumer<DataAndComponents>() {
            @Override
            public final void accept(DataAndComponents dataAndComponents) {
                MenuListViewFlow.this.bindToData(listViewHolder, dataAndComponents.getEntities());
                MenuListViewFlow.this.setComponents(dataAndComponents.getComponents());
            }
        };
        ErrorLogger errorLogger = ErrorLogger.INSTANCE;
        // Errors are logged through ErrorLogger instead of reaching RxJava's default error
        // handler. An error still ends this subscription, so later reloads are no longer bound.
        Disposable disposable = observable.subscribe(dataAndComponents, new FunctionConsumer(errorLogger));
        // The subscription is handed to the base flow's addDisposable.
        addDisposable(disposable);
    }

    @Override
    protected boolean onItemClick(ModelAdapter item, int position) {
        boolean onItemClick;
        // Expandable items consume the click here and return true. Every other item falls back to
        // the base click handling.
        if (item.getModel().isExpandable()) {
            this.entityTree.addItem(item.getModel().getEntity());
            // Firing the trigger reruns the mapping with the current entities, so the expansion
            // appears without reloading data.
            this.expandTrigger.onNext(Unit.INSTANCE);
            onItemClick = true;
        } else {
            onItemClick = super.onItemClick(item, position);
        }
        return onItemClick;
    }

    @Override
    public void onViewCreated(ListViewHolder listViewHolder, CollectionModelFlowI collectionModelFlow) {
        super.onViewCreated(listViewHolder, collectionModelFlow);
        // DefaultItemAnimator provides the standard RecyclerView add, remove and move animations
        // when the list changes after an expand.
        listViewHolder.getList().setItemAnimator(new DefaultItemAnimator());
        resolveHeaders(listViewHolder);
    }

    /**
     * The empty body means load state changes never adjust a progress bar for this list.
     */
    @Override
    protected void adjustProgressBarTo(LoadState loadState, ListViewHolder listViewHolder) {
    }

    public final void resolveHeaders(ListViewHolder listViewHolder) {
        // When headers are not fixed, they are passed to the list through setHeaderComponents
        // instead of a separate container.
        if (!AppConfig.Companion.getInstance().areHeadersFixed()) {
            setHeaderComponents(getListComponent().getMHeaderComponents());
            return;
        }
        // Fixed headers are attached outside the scrolling list.
        ViewGroup nonScrollableHeaders = listViewHolder.getNonScrollableHeaders();
        Context context = listViewHolder.getRoot().getContext();
        for (DCComponent dCComponent : getListComponent().getMHeaderComponents()) {
            // The cached view is fetched even when the container is null, but it is only attached
            // when a container exists.
            View cachedView = dCComponent.getCachedView(context, nonScrollableHeaders);
            if (nonScrollableHeaders != null) {
                nonScrollableHeaders.addView(cachedView);
            }
        }
    }

    // Removes entities restricted to authorized or anonymous users that don't match the current login state.
    private final List<EntityObject> filterAuthSpecificEntities(List<EntityObject> list) {
        boolean isLoggedIn = DCUserManager.Companion.getInstance().isLoggedIn();
        Collection arrayList = new ArrayList();
        for (Object next : list) {
            EntityObject entityObject = (EntityObject) next;
            // Take an entity with isAuthorizedOnly set to true: it is hidden when nobody is logged
            // in. One with isAnonymousOnly set to true is hidden while logged in. A key that is
            // present with the value false hides nothing.
            boolean isRestricted = entityObject.containsKey("isAuthorizedOnly") || entityObject.containsKey("isAnonymousOnly");
            boolean hiddenForGuest = entityObject.getBoolean("isAuthorizedOnly", false) && !isLoggedIn;
            boolean hiddenForUser = entityObject.getBoolean("isAnonymousOnly", false) && isLoggedIn;
            if (isRestricted && (hiddenForUser || hiddenForGuest)) {
                arrayList.add(next);
            }
        }
        // minus removes every element equal to a hidden entity, so duplicates of that entity are
        // removed as well.
        return CollectionsKt.minus((Iterable) list, (Iterable) arrayList);
    }

    private final List<EntityObject> interceptWithEntityTree(List<EntityObject> list) {
        // The freshly loaded list is given to the tree first. The tree's visible entities then
        // decide what is shown, and auth filtering is applied last.
        this.entityTree.addVisible(list);
        return filterAuthSpecificEntities(this.entityTree.getVisibleEntities());
    }
}
