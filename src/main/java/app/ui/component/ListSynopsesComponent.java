/*
 * Builds a RecyclerView over one FastAdapter that stacks two ItemAdapters: synopsis rows first,
 * then footer rows such as the progress row. onViewCreated logs the entry and starts the first
 * load, and the scroll listener starts another load at the list's end. Each load either replaces
 * all synopsis rows or appends only unseen ones. The loading flag is shared between the listener
 * and the load callbacks, and subscriptions go through addDisposable.
 */
package app.ui.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.entity.factory.ActionBuilder;
import app.synopsis.request.Synopsis;
import app.ui.list.items.loadmore.LoadMoreItem;
import biz.i20.campuzcore.ng.engine.manager.zenviren.SynopsisManager;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.campuzcore.ui.adapter.synopsis.SynopsisItem2;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * The user's synopses (video fragments) as a list: the rows come from the subclass's synopsis
 * manager, with a progress row while loading; subclasses add header rows and the empty and
 * no-data rows.
 */
public abstract class ListSynopsesComponent extends ViewComponent {
    private final ItemAdapter<IItem<?>> itemsAdapter = new ItemAdapter<>();
    private final ItemAdapter<IItem<?>> footerAdapter = new ItemAdapter<>();
    /**
     * One shared instance, so setItemVisible can find and remove the very row it added.
     */
    private final LoadMoreItem progressItem = new LoadMoreItem();
    /**
     * True from the start of a load until its result or error arrives. Only the scroll listener
     * checks it, so reload and loadMoreItems start a load even while one is running.
     */
    private boolean loading;

    public ListSynopsesComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    protected abstract SynopsisManager provideZenvirenManager();

    /** The analytics name of the screen. */
    protected abstract String getScreenName();

    protected abstract void logEnter();

    protected final ItemAdapter<IItem<?>> getItemsAdapter() {
        return itemsAdapter;
    }

    protected final ItemAdapter<IItem<?>> getFooterAdapter() {
        return footerAdapter;
    }

    protected final LoadMoreItem getProgressItem() {
        return progressItem;
    }

    protected final AppCompatActivity getHost() {
        return getCurrentActivity();
    }

    protected FastAdapter<IItem<?>> getListAdapter() {
        // Each call builds a new FastAdapter; footerAdapter is listed second, so its rows always
        // follow the synopsis rows.
        return FastAdapter.Companion.with(CollectionsKt.listOf(itemsAdapter, footerAdapter));
    }

    /** A tap on a synopsis row opens its screen, with this list's screen as the source. */
    private boolean onItemClick(IItem<?> item) {
        if (item instanceof SynopsisItem2) {
            execute(ActionBuilder.synopsisShow(((SynopsisItem2) item).getSynopsis(), getScreenName()));
        }
        return false;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        RecyclerView list = new RecyclerView(ctx);
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        list.setLayoutManager(new LinearLayoutManager(ctx));
        FastAdapter<IItem<?>> adapter = getListAdapter();
        adapter.setOnClickListener((view, itemAdapter, item, position) -> onItemClick(item));
        list.setAdapter(adapter);
        // Reaching the end of the list asks for more rows.
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being false
                // means the bottom is reached; a list too short to scroll never gets here.
                if (dy > 0 && !loading && !recyclerView.canScrollVertically(1)) {
                    loadMoreItems();
                }
            }
        });
        return list;
    }

    @Override
    public void onViewCreated(View v) {
        super.onViewCreated(v);
        logEnter();
        loadMoreItems();
    }

    /** Loads the synopses again and replaces the rows. */
    protected void reload() {
        load(true);
    }

    /** Loads the synopses and adds those not shown yet. */
    protected void loadMoreItems() {
        load(false);
    }

    private void load(boolean replace) {
        loading = true;
        // The no-data row is hidden before the progress row appears, so a retry after an error
        // clears the old message.
        showNoDataMessage(false);
        showProgress(true);
        // The manager is asked again on every load, and results are handled on the main thread
        // because they change the adapters.
        addDisposable(provideZenvirenManager().getSynopses()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(synopses -> {
                    loading = false;
                    showProgress(false);
                    if (replace) {
                        itemsAdapter.clear();
                    }
                    List<IItem<?>> rows = new ArrayList<>();
                    for (Synopsis synopsis : synopses) {
                        // The row's callback ignores the uuid it receives and reloads the whole
                        // list.
                        SynopsisItem2 row = new SynopsisItem2(this, synopsis, uuid -> {
                            reload();
                            return Unit.INSTANCE;
                        });
                        // When appending, a row is kept only if itemsAdapter has no row with the
                        // same identifier yet.
                        if (replace || itemsAdapter.getAdapterPosition(row) < 0) {
                            rows.add(row);
                        }
                    }
                    itemsAdapter.add(rows);
                    // Emptiness is judged on all synopsis rows, so an append that adds nothing to
                    // a filled list leaves the empty row hidden.
                    showEmpty(itemsAdapter.getAdapterItemCount() == 0);
                }, error -> {
                    // Clearing loading lets a later scroll retry; rows already shown stay.
                    loading = false;
                    showProgress(false);
                    showNoDataMessage(true);
                }));
    }

    /** Shows the row when there are no synopses. */
    protected void showEmpty(boolean show) {
    }

    /** Shows the row when the synopses could not be loaded. */
    protected void showNoDataMessage(boolean show) {
    }

    protected void showProgress(boolean show) {
        setItemVisible(show, progressItem);
    }

    /** Adds the row at the end of the list, or takes it away. */
    protected final void setItemVisible(boolean visible, IItem<?> item) {
        // This is footerAdapter's own position, for example 0 for its first row, or a negative
        // value when the row is absent.
        int position = footerAdapter.getAdapterPosition(item);
        if (visible && position < 0) {
            footerAdapter.add(item);
        } else if (!visible && position >= 0) {
            // remove expects a position across the whole FastAdapter, so the local one is shifted
            // past the synopsis rows: with 5 synopses, footer position 0 becomes 5.
            footerAdapter.remove(footerAdapter.getGlobalPosition(position));
        }
    }
}
