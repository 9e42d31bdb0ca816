/*
 * Renders a capped list of entity events. Each model reload becomes section headers plus item
 * components, trimmed to the strategy's event limit, with a watch-all footer when entities were
 * cut. The constructor resolves the section strategy once from the list component's view object.
 * bindToData styles the empty-data placeholder, then subscribes to reloads: each batch is mapped
 * through computeComponents, an ITEMS_READY state is posted, and entities, components and footers
 * are bound to the holder. The subscription is registered with addDisposable, and stream errors go
 * to ErrorLogger.
 */
package app.ui.ixlatra;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StringIds;
import app.databinding.StyleRes;
import collection.flow.model.CollectionModelFlowI;
import app.ui.list.items.DataAndComponents;
import app.ui.list.items.EventFlow;
import app.ui.list.items.text.TextItemModel;
import collection.flow.view.LoadState;
import app.zalvero.list.core.ListComponent;
import app.zalvero.list.core.ListViewHolder;
import app.zalvero.list.datagrouper.EntityGroup;
import app.home.cards.ListEntityComponent;
import app.ixlatra.strategy.EntityEventsSectionStrategy;
import app.screen.component.ScreenComponent;
import biz.i20.campuzcore.util.extensions.ViewExtensionsKt;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EntityEventsListFlow extends EventFlow {

    /**
     * Resolved once per flow; its max-events value caps how many entities computeComponents keeps
     * for display.
     */
    private final EntityEventsSectionStrategy pageSettings;

    public EntityEventsListFlow(
            ListComponent listComponent,
            Function1<? super List<EntityObject>, ? extends List<EntityGroup>> grouper,
            Function1<? super List<EntityObject>, ? extends List<? extends ListEntityComponent>>
                    componentFactory,
            Function2<? super Context, ? super List<EntityObject>, ? extends List<? extends RecyclerView.ItemDecoration>>
                    decoratorsFactory)
    {
        super(listComponent, grouper, componentFactory, decoratorsFactory);
        this.pageSettings = EntityEventsSectionStrategy.Companion.createFor(listComponent.getViewComponentObject());
    }

    @Override
    protected void bindToData(ListViewHolder vh, CollectionModelFlowI modelFlow) {
        RelativeLayout emptyDataContainer = vh.getEmptyDataContainer();
        // The empty-data container gets a wrap-content height through WrapHeightSetter, so the
        // placeholder only takes the height of its content; a holder without a container is
        // skipped.
        if (emptyDataContainer != null) ViewExtensionsKt.editLayoutParams(emptyDataContainer, WrapHeightSetter.instance);
        TextView emptyDataMessage = vh.getEmptyDataMessage();
        // Each empty-data getter result is null-checked before use, because the holder may have no
        // placeholder view.
        if (emptyDataMessage != null) TextViewCompat.setTextAppearance(emptyDataMessage, StyleRes.ComponentSectionGapTextAppearance);
        TextView emptyDataMessage2 = vh.getEmptyDataMessage();
        if (emptyDataMessage2 != null) emptyDataMessage2.setText(StringIds.profile_section_gap);

        // Reloads arrive on the list component's model thread and are moved to the main thread
        // before mapping, so computeComponents, the state post and the binding all run there.
        Disposable subscription = modelFlow.observeReload(getListComponent().getModelThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new FunctionWrapper(new ComputeComponentsRef(this)))
                .doOnNext(new Consumer<DataAndComponents>() {
                    @Override
                    public final void accept(DataAndComponents dataAndComponents) {
                        // The ready state is posted in doOnNext, ahead of the subscriber, so
                        // observers see ITEMS_READY for a batch before the holder is rebound with
                        // it.
                        EntityEventsListFlow.this.postState(new LoadState.ITEMS_READY(dataAndComponents));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DataAndComponents>() {
                    @Override
                    public final void accept(DataAndComponents dataAndComponents) {
                        // Binds the capped entity list rather than the full reload, then replaces
                        // the item and footer components with the ones built for that batch.
                        EntityEventsListFlow.this.bindToData(vh, dataAndComponents.getEntities());
                        EntityEventsListFlow.this.setComponents(dataAndComponents.getComponents());
                        EntityEventsListFlow.this.setFooterComponents(dataAndComponents.getFooters());
                    }
                }, new FunctionConsumer(ErrorLogger.instance));
        // Registered with the base flow so the subscription can be disposed together with it.
        addDisposable(subscription);
    }

    /**
     * Keeps the first maxEvents entities, or all of them when the strategy sets no limit. Example:
     * 12 entities with a limit of 5 keeps 5, groups and builds components for those 5, and adds
     * one footer built from all 12. With no limit, or a limit of 12 or more, the footer list is
     * empty.
     */
    private DataAndComponents computeComponents(List<EntityObject> data) {
        int totalCount = data.size();
        Integer maxEvents = pageSettings.getMaxEvents();
        int maxCount = maxEvents == null ? totalCount : maxEvents;
        List<EntityObject> maxEntities = CollectionsKt.take(data, maxCount);

        // listOfNotNull turns the optional footer into a list of zero or one items; the footer
        // gets the uncapped data so it can offer every entity.
        List<WatchAllComponent> footers = CollectionsKt.listOfNotNull(maxEntities.size() < totalCount ? createWatchAllComponent(data) : null);
        List<EntityGroup> grouped = groupData(maxEntities);
        List componentEntities = new ArrayList();
        for (EntityGroup group : grouped) {
            TextItemModel sectionHeader = group.getSectionHeader();
            // Each group adds its built header, when it has one, followed by its entities, giving
            // one flat list in group order that buildComponents turns into components.
            CollectionsKt.addAll(componentEntities, (Iterable) CollectionsKt.plus((Collection) CollectionsKt.listOfNotNull(sectionHeader != null ? sectionHeader.build(getContext()) : null), (Iterable) group.getData()));
        }
        List<ListEntityComponent> componentsToAdd = buildComponents(componentEntities);
        return new DataAndComponents(maxEntities, componentsToAdd, null, footers, 4, null);
    }

    /**
     * The footer gets the full entity list and this list's "strategy" value, because
     * WatchAllComponent resolves its strategy from its own view object when tapped.
     */
    private WatchAllComponent createWatchAllComponent(List<EntityObject> entities) {
        ScreenComponent host = getListComponent().getScreen();
        ViewComponentObject viewComponent = WatchAllComponent.factory.buildWatchAll(entities, getListComponent().getViewComponentObject().getStringOrEmpty("strategy"));
        return new WatchAllComponent(viewComponent, host);
    }

    /**
     * Kotlin function reference to computeComponents, bound to one flow instance so it can be
     * passed where a Function1 is expected; getName, getOwner and getSignature only describe the
     * reference.
     */
    private static final class ComputeComponentsRef extends FunctionReference implements Function1 {

        ComputeComponentsRef(EntityEventsListFlow flow) {
            super(1, flow);
        }

        public final DataAndComponents invoke(List<EntityObject> p1) {
            return ((EntityEventsListFlow) receiver).computeComponents(p1);
        }

        @Override
        public Object invoke(Object o) {
            return invoke((List<EntityObject>) o);
        }

        @Override
        public final String getName() {
            return "computeComponents";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(EntityEventsListFlow.class);
        }

        @Override
        public final String getSignature() {
            return "computeComponents(Ljava/util/List;)Lbiz/i20/campuzcore/ng/engine/component/collection/flow/view/list/DataAndComponents;";
        }
    }
}
