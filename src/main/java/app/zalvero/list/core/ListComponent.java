/*
 * Shows a collection's entities in a RecyclerView. createView inflates the layout (adding the
 * standard list layout when it has no list of its own), builds the view holder, puts header views
 * in the non-scrollable header area and footer views after the list, then sets the layout manager
 * and FAB menu. onViewCreated then notifies headers and footers, wires pull-to-refresh and
 * end-of-list paging, and hands the holder and model flow to an EventFlow. The EventFlow calls
 * back into groupDataEntity, mapEntitiesToListComponents and computeItemDecorations, which
 * subclasses override to change grouping, rows and decorations.
 */
package app.zalvero.list.core;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.LayoutIds;
import biz.i20.campuzcore.R;
import app.home.cards.ListEntityComponent;
import app.option.model.Option;
import app.ui.component.DCComponent;
import app.ui.component.ViewComponent;
import app.ui.component.factory.GridComponentFactory;
import app.ui.component.factory.ListComponentFactory;
import app.ui.list.items.EventFlow;
import app.ui.question.general.CollectionComponent;
import app.util.type.CollectionSpec;
import app.zalvero.list.datagrouper.EntityGroup;

import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

import collection.flow.model.CollectionModelFlowI;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

/**
 * A collection shown as a list (or a grid): the rows are list entity components built for the
 * entities of its model flow; the header components stay above the list, the footer components
 * below it.
 */
public class ListComponent extends CollectionComponent {
    /** Color of the "no data" text of every list. */
    public static int emptyTextColor = Color.GRAY;

    /** A list of what the server path gives (its "request" entity). */
    public static ViewComponentObject create(String path) {
        // The entity must be named request and carry the path under url: create("/users") gives a
        // list object named list holding one request entity whose url is /users.
        EntityObject request = new EntityObject();
        request.setName("request");
        request.setValue("url", path);
        ViewComponentObject list = new ViewComponentObject();
        list.setName("list");
        list.addEntity(request);
        return list;
    }

    /**
     * Set in createView and used by onViewCreated, the retry callback and setListState callers;
     * null before createView runs.
     */
    private ListViewHolder mViewHolder;
    /**
     * Built in onViewCreated by howToListView; null until then.
     */
    private EventFlow listView;
    private List<ViewComponent> mHeaderComponents = new ArrayList<>();
    private List<ViewComponent> mFooterComponents = new ArrayList<>();
    /**
     * A PublishSubject gives subscribers only later emissions, so reaching the end before anyone
     * subscribes is not replayed.
     */
    private final PublishSubject<Integer> paginatorWatcher = PublishSubject.create();

    public ListComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    public final ListViewHolder getMViewHolder() {
        return mViewHolder;
    }

    public final List<ViewComponent> getMHeaderComponents() {
        return mHeaderComponents;
    }

    public final List<ViewComponent> getMFooterComponents() {
        return mFooterComponents;
    }

    public final void setHeader(List<? extends ViewComponent> header) {
        // The list is copied, so later changes to the caller's list don't affect it; only headers
        // set before createView reach the view, since createView reads the list once.
        mHeaderComponents = new ArrayList<>(header);
        addLifeCycleListeners(header);
    }

    public final void setFooter(List<? extends ViewComponent> footer) {
        mFooterComponents = new ArrayList<>(footer);
        addLifeCycleListeners(footer);
    }

    public final EventFlow getListView() {
        return listView;
    }

    public final ViewComponentObject getObj() {
        return getViewComponentObject();
    }

    public final EntityObject getEntity() {
        return getComponentObject().getEntity();
    }

    public final CollectionSpec getCollectionSpec() {
        return getModelFlow().getSubscription();
    }

    /** Emits (the number of shown rows) each time the list is scrolled to its end. */
    public final Observable<Integer> getPaginatorWatcher() {
        return paginatorWatcher;
    }

    /** 1 for a vertical list, 0 for a horizontal one. */
    public int getOrientation() {
        // Subclasses override this to change the direction of the layout manager that
        // createLayoutManager builds.
        return RecyclerView.VERTICAL;
    }

    protected int getLayoutId() {
        return LayoutIds.component_list;
    }

    protected EventFlow howToListView() {
        // The method references call this object's methods, so subclass overrides of grouping, row
        // mapping and decorations are what the EventFlow uses.
        return new EventFlow(this, this::groupDataEntity, this::mapEntitiesToListComponents, this::computeItemDecorations);
    }

    protected RecyclerView.LayoutManager createLayoutManager(Context ctx) {
        return new LinearLayoutManager(ctx, getOrientation(), false);
    }

    public List<EntityGroup> groupDataEntity(List<EntityObject> data) {
        // By default there is a single EntityGroup, with null as its first argument, holding all
        // entities in the given order.
        return Collections.singletonList(new EntityGroup(null, data));
    }

    public List<RecyclerView.ItemDecoration> computeItemDecorations(Context ctx, List<EntityObject> entities) {
        return new ArrayList<>();
    }

    public List<Option> assembleFabMenu() {
        return new ArrayList<>();
    }

    protected String computeEmptyDataMessage() {
        // Empty by default, so the no-data view shows no message unless a subclass overrides this.
        return "";
    }

    /** Returns true when the list handles the click on the row itself. */
    public boolean onItemClick(ListEntityComponent component) {
        return false;
    }

    /** A row for the item: a grid cell when the list's "viewMode" is "grid", else a list row. */
    @Override
    protected ListEntityComponent createItem(ViewComponentObject itemObj) {
        // getStringOrEmpty sends a missing viewMode to the list row; the comparison is
        // case-sensitive, so "Grid" also gives a list row.
        if ("grid".equals(getComponentObject().getStringOrEmpty("viewMode"))) {
            return new GridComponentFactory().createComponent(itemObj, this);
        }
        return new ListComponentFactory().createComponent(itemObj, this);
    }

    /**
     * Each built component is cast, so mapEntitiesToComponents must yield ListEntityComponent
     * instances or this throws ClassCastException.
     */
    public final List<ListEntityComponent> mapEntitiesToListComponents(List<EntityObject> entities) {
        List<ListEntityComponent> components = new ArrayList<>();
        for (ViewComponent component : mapEntitiesToComponents(entities)) {
            components.add((ListEntityComponent) component);
        }
        return components;
    }

    public final void reload() {
        // reload, updateList and refresh are three names for the same update call.
        update();
    }

    /** The list's own object: entities set on it are what a reload shows (it has no request). */
    public final ViewComponentObject getListModel() {
        return getObj();
    }

    /** Reloads the list, so it shows the entities now on its model. */
    public final void updateList() {
        update();
    }

    public static final Companion Companion = new Companion();

    /** Lists that their owner fills (see getListModel and updateList). */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Unlike create, the object has no request entity, so the list shows only the entities its
         * owner puts on it.
         */
        public final ViewComponentObject createDefault() {
            ViewComponentObject list = new ViewComponentObject();
            list.setName("list");
            return list;
        }
    }

    public final void refresh() {
        update();
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        View view = LayoutInflater.from(ctx).inflate(getLayoutId(), parent, false);
        // When the layout's root is not a ViewGroup, listLayout stays that root, even though it
        // has no list.
        View listLayout = view;
        // A layout of its own (filters, ...) without a list gets the standard list below its views.
        if (view.findViewById(R.id.list) == null && view instanceof ViewGroup) {
            listLayout = LayoutInflater.from(ctx).inflate(LayoutIds.component_list, (ViewGroup) view, false);
            ((ViewGroup) view).addView(listLayout);
        }
        // The retry callback runs update and returns Unit because ListViewHolder takes a Kotlin
        // function.
        mViewHolder = new ListViewHolder(listLayout, () -> {
            update();
            return Unit.INSTANCE;
        });
        ViewGroup headers = mViewHolder.getNonScrollableHeaders();
        // Headers are dropped silently when the layout has no non-scrollable header container.
        if (headers != null) {
            for (ViewComponent header : mHeaderComponents) {
                headers.addView(header.buildView(ctx, headers));
            }
        }
        // The footers go below the list, in the list layout's own (vertical) root.
        if (listLayout instanceof ViewGroup) {
            // Footers are appended after all existing children of the list layout, in the order of
            // mFooterComponents.
            for (ViewComponent footer : mFooterComponents) {
                ((ViewGroup) listLayout).addView(footer.buildView(ctx, (ViewGroup) listLayout));
            }
        }
        // A new layout manager is made on every createView, so each view gets its own.
        mViewHolder.getList().setLayoutManager(createLayoutManager(ctx));
        // The FAB menu is built once per view creation; by default it is empty.
        mViewHolder.setFabMenu(assembleFabMenu());
        return view;
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        // Headers and then footers are notified only after super.onViewCreated has run.
        for (ViewComponent header : mHeaderComponents) {
            header.notifyViewCreated();
        }
        for (ViewComponent footer : mFooterComponents) {
            footer.notifyViewCreated();
        }
        if (mViewHolder.getRefresher() != null) {
            // Pull-to-refresh reruns update; setListState stops the spinner when the result
            // arrives.
            mViewHolder.getRefresher().setOnRefreshListener(this::update);
        }
        mViewHolder.getList().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom edge, so every scroll event at the
                // end emits the current count, 20 with 20 rows; an empty list or one without an
                // adapter never emits.
                if (!recyclerView.canScrollVertically(1) && recyclerView.getAdapter() != null
                        && recyclerView.getAdapter().getItemCount() > 0) {
                    paginatorWatcher.onNext(recyclerView.getAdapter().getItemCount());
                }
            }
        });
        // The EventFlow is created only here, after the holder exists, and receives the model flow
        // cast to CollectionModelFlowI.
        listView = howToListView();
        listView.onViewCreated(mViewHolder, (CollectionModelFlowI) getModelFlow());
    }

    /** Shows the rows, or the "no data" view when there are none. */
    public final void setListState(ListViewHolder vh, boolean empty) {
        if (vh.getRefresher() != null) {
            // Stops the refresh spinner first, whether or not there are rows.
            vh.getRefresher().setRefreshing(false);
        }
        if (vh.getEmptyDataContainer() != null) {
            vh.getEmptyDataContainer().setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        if (vh.getEmptyDataMessage() != null) {
            // The message is recomputed on every call, even when the list is not empty.
            vh.getEmptyDataMessage().setText(computeEmptyDataMessage());
        }
        // When the empty container exists, it and the list are always shown opposite to each
        // other.
        vh.getList().setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
