/*
 * Shows a screen where users search their synopses by hashtag text and open a result. createView
 * must run first: it inflates the binding that search, reset and clearQuery read, and wires the
 * list, pull-to-refresh, the search button and text watching. It also starts a search when the
 * component object carries a SEARCH_TEXT parameter, which buildSearchModel can supply. Each search
 * clears the list, shows loading, loads the synopses and lists only those whose description
 * matches the query, or else one empty-state row.
 */
package app.ui.component;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import biz.i20.campuzcore.R;
import biz.i20.campuzcore.application.ZalveroCoreApplication;
import app.binding.observable.BindableBoolean;
import app.binding.recycler.ModelItem;
import app.alert.AlertManager;
import app.entity.factory.ActionBuilder;
import app.network.ZenvirenApiManager;
import app.synopsis.request.Synopsis;
import biz.i20.campuzcore.ui.adapter.synopsis.EmptyConspectsItem;
import biz.i20.campuzcore.ui.adapter.synopsis.SynopsisItem2;
import biz.i20.campuzcore.databinding.ComponentSearchSynopsesBinding;
import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.campuzcore.util.ViewStyles;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class LookupFactory extends ViewComponent {
    private ComponentSearchSynopsesBinding binding;
    /**
     * Loading state for the layout, set when a search starts and cleared on reply, on error or on
     * a blank query.
     */
    public BindableBoolean loading = new BindableBoolean();
    public BindableBoolean emptyVisible = new BindableBoolean();
    public BindableBoolean clearVisible = new BindableBoolean();
    /**
     * True while the input holds non-blank text; it is updated only when blankness changes.
     */
    public BindableBoolean hasText = new BindableBoolean();
    /**
     * Rows shown in the list: matching synopses, or a single empty-state item.
     */
    private ItemAdapter<ModelItem<?, ?>> adapter = new ItemAdapter<>();

    public LookupFactory(ComponentObject componentObject, DCComponent parentComponent) {
        super(componentObject, parentComponent);
    }

    /**
     * Builds a state-list drawable from the enabled state, the regular search icon and the gray
     * one; it is set on the search button, whose enabled flag follows whether the input has text.
     */
    private Drawable createSearchIcon() {
        Resources resources = this.binding.getRoot().getResources();
        Drawable drawable = resources.getDrawable(R.drawable.ic_search_gray_v);
        return ViewStyles.createStateListDrawable(resources, app.databinding.AttrRes.state_enabled, resources.getDrawable(R.drawable.ic_search_v), drawable);
    }

    /**
     * Builds a screen object whose content region holds one search component. Non-blank text goes
     * in as SEARCH_TEXT, which createView puts into the input and searches at once. If the screen
     * has no content region, the returned object holds no component.
     */
    public static DCScreenComponentObject buildSearchModel(String str) {
        DCScreenComponentObject dCScreenComponentObject = new DCScreenComponentObject("content");
        dCScreenComponentObject.putParam("name", ZalveroCoreApplication.getInstance().getContext().getString(R.string.search_by_hashtags_title));
        RegionObject region = dCScreenComponentObject.getRegion("content");
        if (region != null) {
            ViewComponentObject viewComponentObject = new ViewComponentObject();
            viewComponentObject.setType("search_conspects");
            region.addComponent(viewComponentObject);
            if (!CommonUtils.isBlank(str)) {
                viewComponentObject.putParam("SEARCH_TEXT", str);
            }
        }
        return dCScreenComponentObject;
    }

    /**
     * Clears old rows before showing loading, so stale results are not left under the spinner.
     */
    public void search() {
        this.adapter.clear();
        this.loading.set(true);
        reset();
    }

    /**
     * Loads the users' synopses and lists those whose text holds the searched hashtag as a whole
     * word, or the empty text when none does. A blank query searches nothing.
     */
    private void reset() {
        String query = this.binding.searchInput.getText().toString().trim();
        if (query.isEmpty()) {
            this.loading.set(false);
            return;
        }
        // Quoting the query makes its characters literal, and the lookarounds forbid a letter,
        // digit or underscore on either side. Example: the query #math matches "notes on #Math."
        // but not "#mathematics".
        Pattern hashtag = Pattern.compile("(?<![\\p{L}\\p{N}_])" + Pattern.quote(query) + "(?![\\p{L}\\p{N}_])", Pattern.CASE_INSENSITIVE);
        track("search", ZenvirenApiManager.Companion.getCurrent().getUserSynopses(1000, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    this.loading.set(false);
                    // Cleared again when the reply arrives, so only this reply's matches are
                    // shown.
                    this.adapter.clear();
                    for (Synopsis synopsis : response.getData()) {
                        if (synopsis.getDescription() != null && hashtag.matcher(synopsis.getDescription()).find()) {
                            // Each row's callback reruns the whole search.
                            this.adapter.add(new SynopsisItem2(this, synopsis, uuid -> {
                                search();
                                return Unit.INSTANCE;
                            }));
                        }
                    }
                    // When nothing matches, the list would be empty, so a single empty-state row
                    // is shown instead.
                    if (this.adapter.getAdapterItemCount() == 0) {
                        this.adapter.add(new EmptyConspectsItem(R.string.search_synopses_empty));
                    }
                }, error -> {
                    // Stops loading and shows the error through the alert manager.
                    this.loading.set(false);
                    AlertManager.INSTANCE.error(error);
                }));
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        this.binding = (ComponentSearchSynopsesBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_search_synopses, viewGroup, false);
        this.binding.setComponent(this);
        FastAdapter<ModelItem<?, ?>> listAdapter = FastAdapter.with(this.adapter);
        // A tap on a synopsis row opens that synopsis.
        listAdapter.setOnClickListener((view, itemAdapter, item, position) -> {
            if (item instanceof SynopsisItem2) {
                execute(ActionBuilder.synopsisShow(((SynopsisItem2) item).getSynopsis(), "SCREEN_SEARCH"));
            }
            // Returning false leaves the click unconsumed.
            return false;
        });
        this.binding.list.setAdapter(listAdapter);
        this.binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LookupFactory.this.search();
                // The swipe spinner is hidden at once; progress is shown through the loading flag
                // instead.
                LookupFactory.this.binding.refreshLayout.setRefreshing(false);
            }
        });
        this.loading.set(true);
        // Emits only when the input switches between blank and non-blank; each change updates
        // hasText and enables or disables the search button.
        track(RxTextView.textChanges(this.binding.searchInput).map(CommonUtils::isBlank).map(blank -> !blank).distinctUntilChanged().doOnNext((Consumer<Boolean>) this.hasText::set).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Boolean>) this.binding.searchButton::setEnabled));
        // Runs before the saved text is set, so with an empty input it just clears the loading
        // flag set above.
        reset();
        String searchText = this.getObj().getStringOrNull("SEARCH_TEXT");
        this.binding.searchInput.setText(searchText);
        if (!CommonUtils.isBlank(searchText)) {
            // Prefilled text from SEARCH_TEXT starts a search immediately.
            search();
        }
        // Taps within one second of a handled tap are ignored, so a double tap starts one search.
        track(RxView.clicks(this.binding.searchButton).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                LookupFactory.this.search();
            }
        }));
        this.binding.searchButton.setImageDrawable(createSearchIcon());
        return this.binding.getRoot();
    }

    /**
     * Empties the input, which through the text watcher clears hasText and disables the search
     * button; the listed results stay.
     */
    public void clearQuery() {
        this.binding.searchInput.setText("");
    }
}
