/*
 * Connects a ListComponent's model flow to a RecyclerView. onViewCreated stores the view holder,
 * attaches the FastAdapter and subscribes to the flow's state and reload streams. Every reload
 * goes through bindToData, which swaps the item decorations, groups the entities, puts each
 * group's header entity before its members, asks componentFactory for ListEntityComponents and
 * wraps them as ModelAdapter rows. The rows, decorations, registered hook classes and view holder
 * are shared by these steps, and methods that use the view holder need onViewCreated to have run
 * first.
 */
package app.ui.list.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.home.cards.ListEntityComponent;
import biz.i20.campuzcore.R;
import app.ui.component.DCComponent;
import app.ui.list.items.model.ModelAdapter;
import app.zalvero.list.core.ListComponent;
import app.zalvero.list.core.ListViewHolder;
import app.zalvero.list.datagrouper.EntityGroup;

import biz.i20.data.database.entity.EntityObject;

import collection.flow.model.CollectionModelFlowI;
import collection.flow.view.LoadState;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

/**
 * The view side of a list component: it takes the entities of the component's model flow, groups
 * them (each group after its section header), turns them into list entity components and shows
 * them as rows of the list's recycler view; a click on a row goes to the list component.
 */
public class EventFlow {
    private final ListComponent listComponent;
    /**
     * Optional; without it, groupData returns all entities as one headerless group.
     */
    private final Function1<? super List<EntityObject>, ? extends List<EntityGroup>> grouper;
    /**
     * Invoked without a null check, so it must be given.
     */
    private final Function1<? super List<EntityObject>, ? extends List<? extends ListEntityComponent>> componentFactory;
    /**
     * Optional; without it, a reload adds no decorations.
     */
    private final Function2<? super Context, ? super List<EntityObject>, ? extends List<? extends RecyclerView.ItemDecoration>> decoratorsFactory;
    private final ItemAdapter<ModelAdapter> itemAdapter = new ItemAdapter<>();
    private final FastAdapter<ModelAdapter> fastAdapter = FastAdapter.with(itemAdapter);
    /**
     * The decorations currently on the list, kept so the next bind can take them off again.
     */
    private final List<RecyclerView.ItemDecoration> decorations = new ArrayList<>();
    /**
     * Classes of the click hooks already registered; it is never cleared, so each class is added
     * once for the adapter's whole life.
     */
    private final java.util.Set<Class<?>> hookTypes = new java.util.HashSet<>();
    /**
     * The rows shown now; empty until the first bind, so getLength starts at 0.
     */
    private List<ModelAdapter> items = Collections.emptyList();
    private List<DCComponent> headerComponents = Collections.emptyList();
    /**
     * Null until onViewCreated; getRecyclerView and setFooterComponents need it set.
     */
    private ListViewHolder viewHolder;
    private LinearLayout footerLayout;

    public EventFlow(ListComponent listComponent,
                     Function1<? super List<EntityObject>, ? extends List<EntityGroup>> grouper,
                     Function1<? super List<EntityObject>, ? extends List<? extends ListEntityComponent>> componentFactory,
                     Function2<? super Context, ? super List<EntityObject>, ? extends List<? extends RecyclerView.ItemDecoration>> decoratorsFactory) {
        this.listComponent = listComponent;
        this.grouper = grouper;
        this.componentFactory = componentFactory;
        this.decoratorsFactory = decoratorsFactory;
        // Every click is reported as handled, because onItemClick always returns true.
        fastAdapter.setOnClickListener((View v, com.mikepenz.fastadapter.IAdapter<ModelAdapter> adapter, ModelAdapter item, Integer position) ->
                onItemClick(item, position));
    }

    public final ListComponent getListComponent() {
        return listComponent;
    }

    /** The list component whose collection this flow shows. */
    public final ListComponent getCollectionFlow() {
        return listComponent;
    }

    public final Context getContext() {
        return listComponent.getCurrentActivity();
    }

    public final android.app.Activity getActivity() {
        return listComponent.getCurrentActivity();
    }

    public final Context getItemContext() {
        return getContext();
    }

    /** The adapter of the shown rows. */
    public final FastAdapter<ModelAdapter> getItems() {
        return fastAdapter;
    }

    public final RecyclerView getRecyclerView() {
        return viewHolder.getList();
    }

    /** The adapter position of the first row (the section start that SectionHeaderDecoration reads). */
    public final int getStart() {
        return 0;
    }

    /** The window of rows shown: the first row's position and the number of rows. */
    public final paging.LimitOffset getPaging() {
        // Built from the row count and then the start; for example, 12 rows give (12, 0).
        return new paging.LimitOffset(getLength(), getStart());
    }

    /** The number of rows shown. */
    public final int getLength() {
        return items.size();
    }

    public final List<DCComponent> getHeaderComponents() {
        return headerComponents;
    }

    public final void setHeaderComponents(List<? extends DCComponent> headerComponents) {
        this.headerComponents = new ArrayList<>(headerComponents);
    }

    /**
     * Shows the components below the rows (e.g. a "watch all" link), replacing the earlier
     * footers.
     */
    public final void setFooterComponents(List<? extends DCComponent> footers) {
        // Cast to ViewGroup because the footer layout is added to the view holder's root.
        ViewGroup root = (ViewGroup) viewHolder.getRoot();
        if (footerLayout == null) {
            footerLayout = new LinearLayout(root.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Constrained below the view with id list and to the parent's start edge.
            params.topToBottom = R.id.list;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            root.addView(footerLayout, params);
        }
        // Old footer views are removed before the new ones are built, so an empty list just clears
        // the footer.
        footerLayout.removeAllViews();
        for (DCComponent footer : footers) {
            footerLayout.addView(footer.buildView(root.getContext(), footerLayout));
            footer.notifyViewCreated();
        }
    }

    public final void addDisposable(Disposable disposable) {
        listComponent.addDisposable(disposable);
    }

    public void onViewCreated(ListViewHolder vh, CollectionModelFlowI modelFlow) {
        this.viewHolder = vh;
        vh.getList().setAdapter(fastAdapter);
        bindToData(vh, modelFlow);
    }

    /** Follows the model flow: each reload is shown, each state change adjusts the refresher. */
    protected void bindToData(ListViewHolder vh, CollectionModelFlowI modelFlow) {
        // Both subscriptions are handed to the list component, so they end with it; errors are
        // only logged.
        addDisposable(modelFlow.observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> adjustProgressBarTo(state, vh), Timber::e));
        // Reloads are produced on the list component's model thread and shown on the main thread.
        addDisposable(modelFlow.observeReload(listComponent.getModelThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entities -> bindToData(vh, entities), Timber::e));
    }

    /** Shows the entities: the decorations for them, their rows, and the empty state when there are none. */
    public void bindToData(ListViewHolder vh, List<EntityObject> entities) {
        RecyclerView list = vh.getList();
        // Old decorations are removed first; without this, each reload would stack another set on
        // the list.
        for (RecyclerView.ItemDecoration decoration : decorations) {
            list.removeItemDecoration(decoration);
        }
        decorations.clear();
        if (decoratorsFactory != null) {
            decorations.addAll(decoratorsFactory.invoke(vh.getRoot().getContext(), entities));
        }
        for (RecyclerView.ItemDecoration decoration : decorations) {
            list.addItemDecoration(decoration);
        }
        // Grouping, flattening, building components and wrapping them as rows happen in this order
        // on each reload.
        setComponents(buildComponents(groupedEntities(entities)));
        // items was just replaced, so the flag is true only when not a single row, header rows
        // included, was built.
        listComponent.setListState(vh, items.isEmpty());
    }

    public final List<EntityGroup> groupData(List<EntityObject> entities) {
        if (grouper == null) {
            return Collections.singletonList(new EntityGroup(null, entities));
        }
        return grouper.invoke(entities);
    }

    public final List<EntityGroup> groupEntities(List<EntityObject> entities) {
        return groupData(entities);
    }

    public final List<ListEntityComponent> buildComponents(List<EntityObject> entities) {
        return new ArrayList<>(componentFactory.invoke(entities));
    }

    public final List<ListEntityComponent> expandEntities(List<EntityObject> entities) {
        return buildComponents(entities);
    }

    // Each group's section header (when it has one) comes before its entities.
    private List<EntityObject> groupedEntities(List<EntityObject> entities) {
        List<EntityObject> result = new ArrayList<>();
        // For example, groups (A: x, y) and (B: z) flatten to A's header, x, y, B's header, z; a
        // group without a header adds only its data.
        for (EntityGroup group : groupData(entities)) {
            if (group.getSectionHeader() != null) {
                result.add(group.getSectionHeader().build(getContext()));
            }
            result.addAll(group.getData());
        }
        return result;
    }

    public final void setComponents(List<? extends ListEntityComponent> components) {
        List<ModelAdapter> adapters = new ArrayList<>(components.size());
        // A copy whose matched rows are removed, so each old id is given to at most one new row.
        List<ModelAdapter> previous = new ArrayList<>(items);
        for (ListEntityComponent component : components) {
            ModelAdapter adapter = new ModelAdapter(component);
            // A row that shows what a row showed before keeps that row's id, so a reload rebinds
            // it in place instead of animating a new row in beside the old one.
            for (java.util.Iterator<ModelAdapter> old = previous.iterator(); old.hasNext(); ) {
                ModelAdapter row = old.next();
                // Matching uses ListEntityComponent.equals and the first match wins. With old rows
                // a (id 7) and b (id 8), new components b' (equal to b) and c give b' id 8 and c a
                // fresh id.
                if (row.getModel().equals(component)) {
                    adapter.setItemId(row.getItemId());
                    old.remove();
                    break;
                }
            }
            adapters.add(adapter);
            // One hook of a kind serves every row (FastAdapter binds each hook to each new row).
            for (ClickEventHook<ModelAdapter> hook : component.generateClickHooks(this)) {
                // add returns false for a class already seen, so hooks of that class from later
                // components, in this or any later reload, are skipped.
                if (hookTypes.add(hook.getClass())) {
                    fastAdapter.addEventHook(hook);
                }
            }
        }
        showItems(adapters);
    }

    public void showItems(List<ModelAdapter> items) {
        // showItems, setItems and processItems form an overridable chain: the rows are stored
        // first and then handed to the adapter, which replaces all its rows.
        setItems(items);
    }

    public void setItems(List<ModelAdapter> items) {
        this.items = items;
        processItems(items);
    }

    public void processItems(List<ModelAdapter> items) {
        itemAdapter.set(items);
    }

    public void onItemsSelected(List<ModelAdapter> items) {
        setItems(items);
    }

    public final void postState(LoadState state) {
        // Before onViewCreated there is no view holder, so the state is dropped.
        if (viewHolder != null) {
            adjustProgressBarTo(state, viewHolder);
        }
    }

    protected void adjustProgressBarTo(LoadState state, ListViewHolder vh) {
        if (vh.getRefresher() != null) {
            // Only REFRESHING keeps the spinner on; any other state stops it, and a holder without
            // a refresher is left alone.
            vh.getRefresher().setRefreshing(state instanceof LoadState.REFRESHING);
        }
    }

    /** A click on a row: the list component may take it, else the row's component handles it. */
    protected boolean onItemClick(ModelAdapter item, int position) {
        ListEntityComponent component = item.getModel();
        // The list component is asked first; the row's own handler runs only when it returns
        // false.
        if (!listComponent.onItemClick(component)) {
            component.onItemClick();
        }
        return true;
    }
}
