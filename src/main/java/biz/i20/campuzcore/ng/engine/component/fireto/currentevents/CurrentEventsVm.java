/*
 * Hosts a pull-to-refresh list of a playlist's entries, driven by CurrentEventsPresenter through
 * the CurrentEventsView callbacks. The Companion factories put either a playlist id or a url into
 * the arguments; providePresenter reads them back and hands both to CurrentEventsInteractor. init
 * builds all list views in code and routes a pull to presenter.refresh; the presenter then calls
 * setData, setEmptyViewVisible and setProgressVisible. setData rebuilds every row and hands
 * rowDisposables to the event rows; that composite is cleared on each rebuild and when the view is
 * destroyed.
 */
package biz.i20.campuzcore.ng.engine.component.fireto.currentevents;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.LayoutIds;
import app.entity.factory.ActionBuilder;
import app.synopsis.FavoriteUtils;
import app.ui.binding.ViewCurrentEventsBinding;
import biz.i20.campuzcore.R;
import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.adapter.CurrentEventAdapter;
import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.adapter.CurrentEventItem;
import biz.i20.campuzcore.ng.engine.component.fireto.currentevents.model.CurrentEventData;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.ellero.base.component.BaseFragment;
import biz.app.fire.network.response.ActInfo;
import biz.i20.campuzcore.ng.engine.component.actscenes.ActScenesVm;
import biz.i20.ellero.network.response.ResponseData;
import fire.network.acts.ActServiceImpl;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

/**
 * One tab of the fire "current events" screen (FiretoEventsAdapter): the acts of a playlist, by id
 * or by url, pulled to refresh. An act streamed from a room where a campus event runs now shows
 * that event (CurrentEventAdapter, a click opens the event); any other act shows its own row
 * (CurrentEventItem, a click opens the act's scenes, ActScenesVm, where a scene opens the act
 * screen at its part). view_current_events is a bare frame: the refresh layout, the list and the
 * empty text are added to it.
 */
public final class CurrentEventsVm extends BaseFragment<ViewCurrentEventsBinding> implements CurrentEventsView {
    public static final Companion Companion = new Companion();
    /**
     * Argument keys written by the Companion factories and read back in providePresenter; each
     * factory sets only one of them.
     */
    static final String EXTRA_PLAYLIST_ID = "EXTRA_PLAYLIST_ID";
    static final String EXTRA_PLAYLIST_URL = "EXTRA_PLAYLIST_URL";

    /**
     * Set by Moxy through CurrentEventsVm$$PresentersBinder rather than by this class, and null
     * until Moxy has bound it.
     */
    @InjectPresenter
    public CurrentEventsPresenter presenter;

    /**
     * Backing item list of the FastAdapter built in init; setData replaces its contents as a
     * whole.
     */
    private final ItemAdapter<IItem<?>> itemAdapter = new ItemAdapter<>();
    /**
     * Handed to each CurrentEventAdapter row; cleared before every setData and in onDestroyView so
     * subscriptions added by old rows stop.
     */
    private final CompositeDisposable rowDisposables = new CompositeDisposable();
    /**
     * These views are created in init, so they are null before it runs; the view callbacks below
     * check for null for that reason.
     */
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    private TextView emptyView;

    @ProvidePresenter
    public final CurrentEventsPresenter providePresenter() {
        Bundle arguments = getArguments();
        String url = arguments != null ? arguments.getString(EXTRA_PLAYLIST_URL) : null;
        // containsKey is checked because getInt returns 0 for a missing key, which could not be
        // told apart from a real id 0; for a url-only bundle, id stays null.
        Integer id = arguments != null && arguments.containsKey(EXTRA_PLAYLIST_ID) ? arguments.getInt(EXTRA_PLAYLIST_ID) : null;
        // A new ActServiceImpl per presenter; with arguments from the Companion, one of id and url
        // is always null here.
        return new CurrentEventsPresenter(new CurrentEventsInteractor(id, url, new ActServiceImpl()));
    }

    public final CurrentEventsPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.view_current_events;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The layout is only a container, so the root is cast to ViewGroup and every content view
        // is added to it below.
        ViewGroup root = (ViewGroup) getBinding().getRoot();
        recyclerView = new RecyclerView(root.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        FastAdapter<IItem<?>> fastAdapter = FastAdapter.Companion.with(itemAdapter);
        fastAdapter.setOnClickListener((view, adapter, item, position) -> {
            onItemClick(item);
            // Returning true marks the click as handled.
            return true;
        });
        recyclerView.setAdapter(fastAdapter);
        swipeRefresh = new SwipeRefreshLayout(root.getContext());
        swipeRefresh.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The spinner started by a pull stays on until setProgressVisible(false) is called.
        swipeRefresh.setOnRefreshListener(() -> presenter.refresh());
        // The refresh layout is added before the empty text, so the text, added next, is drawn
        // over the list in the frame.
        root.addView(swipeRefresh, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(root.getContext());
        emptyView.setText(R.string.component_access_check_no_data);
        // Hidden until setEmptyViewVisible(true).
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView);
    }

    private void onItemClick(IItem<?> item) {
        // Event rows open the event as content, and act rows open the act's scenes; any other item
        // type is ignored.
        if (item instanceof CurrentEventAdapter) {
            EntityObject event = ((CurrentEventAdapter) item).getModel().getEvent();
            // getStringOrEmpty keeps the title non-null when the event has no name.
            FavoriteUtils.execute(ActionBuilder.openContent(event, event.getStringOrEmpty("name"), "content"));
        } else if (item instanceof CurrentEventItem && getContext() != null) {
            ResponseData act = ((CurrentEventItem) item).getCurrentEvent().getActivity();
            startActivity(ActScenesVm.Companion.createIntent(getContext(), new ActInfo(act.getId(), act.getTitle(), act.getParts())));
        }
    }

    @Override
    public void setData(List<CurrentEventData> data) {
        // Cleared before building so rows from the previous list drop their subscriptions; the new
        // event rows then add theirs.
        rowDisposables.clear();
        List<IItem<?>> items = new ArrayList<>(data.size());
        for (CurrentEventData entry : data) {
            // An entry with a current event becomes an event row that shares rowDisposables; any
            // other entry becomes a plain act row.
            items.add(entry.getCurrentEvent() != null ? new CurrentEventAdapter(entry, rowDisposables) : new CurrentEventItem(entry));
        }
        // set replaces all items, so an empty list leaves the list empty instead of keeping old
        // rows.
        itemAdapter.set(items);
    }

    @Override
    public void setEmptyViewVisible(boolean visible) {
        // Null before init has built the views; a call at that point is dropped.
        if (emptyView != null) {
            emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(visible);
        }
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose keeps the composite usable when the fragment builds its view
        // again, while still stopping the current rows' subscriptions.
        rowDisposables.clear();
        super.onDestroyView();
    }

    public static final class Companion {
        private Companion() {
        }

        public final CurrentEventsVm forPlaylistId(int playlistId) {
            Bundle arguments = new Bundle();
            arguments.putInt(EXTRA_PLAYLIST_ID, playlistId);
            return create(arguments);
        }

        public final CurrentEventsVm forPlaylistUrl(String playlistUrl) {
            Bundle arguments = new Bundle();
            arguments.putString(EXTRA_PLAYLIST_URL, playlistUrl);
            return create(arguments);
        }

        /**
         * Both factories end here; these arguments are what providePresenter reads later.
         */
        private CurrentEventsVm create(Bundle arguments) {
            CurrentEventsVm fragment = new CurrentEventsVm();
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
