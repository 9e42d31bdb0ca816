/*
 * Shows the groups picked in a group picker as a list split under one-letter headers, rebuilding
 * it whenever the interactor reports a new selection. bindOn wires the view and subscribes to
 * selection changes and search starts; a search start shows the progress bar, and each selection
 * list goes through setData, which builds the rows on the computation scheduler and hands them to
 * setItems on the main thread. Every subscription is passed to the wrapped RxTrackable, so its
 * lifetime follows that delegate. bindOn must run before any data arrives, since the view methods
 * read binding.
 */
package app.picker.groupresult;

import android.content.res.ColorStateList;

import app.binding.recycler.ModelItem;
import app.grouppicker.GroupPickerInteractor;
import app.zalvero.picker.grouppicker.item.GroupSelectionItem;
import app.zalvero.picker.grouppicker.item.GroupSelectionItemVm;
import biz.i20.campuzcore.ui.adapter.loadmore.TitleItem;
import app.rxtrackable.RxTrackable;
import app.theme.ThemeManager;
import app.ui.binding.ViewPickerResultBinding;
import app.ui.util.ViewUtilsKt;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class GroupPickerResultVm implements RxTrackable {
    /**
     * Null until bindOn is called; showLoading and setItems dereference it.
     */
    private ViewPickerResultBinding binding;
    private final RxTrackable rxTrackable;
    private final GroupPickerInteractor interactor;
    /**
     * When true, every item is listed and the ready button is shown; when false, only items whose
     * group id is already selected are listed and the button is hidden.
     */
    private final boolean isMutable;
    private final Function0<Unit> onReadyClick;
    private final ItemAdapter<ModelItem<?, ?>> adapter;

    public GroupPickerResultVm(RxTrackable rxTrackable, GroupPickerInteractor interactor, boolean isMutable, Function0<Unit> onReadyClick) {
        this.rxTrackable = rxTrackable;
        this.interactor = interactor;
        this.isMutable = isMutable;
        this.onReadyClick = onReadyClick;
        this.adapter = new ItemAdapter<>();
    }

    public final void bindOn(ViewPickerResultBinding binding) {
        this.binding = binding;
        binding.list.setAdapter(FastAdapter.Companion.with(adapter));

        connect(interactor.onSelectionChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setData, Timber::e));

        connect(interactor.getSearcher().onSearchStarted()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> showLoading(), Timber::e));

        binding.ready.setOnClickListener(view -> onReadyClick.invoke());
        ViewUtilsKt.isVisibleOrGone(binding.ready, isMutable);

        binding.pg.setProgressTintList(ColorStateList.valueOf(
                ThemeManager.Companion.getInstance().getColor(ThemeManager.ColorKey.LOADER_COLOR)
        ));
    }

    private void showLoading() {
        ViewUtilsKt.isVisibleOrGone(binding.pg, true);
        ViewUtilsKt.isVisibleOrGone(binding.gap, false);
        ViewUtilsKt.isVisibleOrGone(binding.list, false);
    }

    public final void setData(List<GroupSelectionItemVm> data) {
        // createItems runs off the main thread, including its calls to
        // interactor.getSelectedIds(), and only the finished list returns to the main thread for
        // setItems.
        connect(Single.just(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(this::createItems)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setItems, Timber::e));
    }

    private List<ModelItem<?, ?>> createItems(List<GroupSelectionItemVm> rawData) {
        List<GroupSelectionItemVm> filtered = new ArrayList<>();
        for (GroupSelectionItemVm item : rawData) {
            // The selected-id set is fetched again for every item rather than once per call.
            if (isMutable || interactor.getSelectedIds().contains(item.getGroup().getId())) {
                filtered.add(item);
            }
        }
        // Sorting first makes names with the same first character contiguous, so each key below
        // gets exactly one header.
        Collections.sort(filtered, new ItemNameComparator<>());

        // Group by the first character of the name, keeping the sorted order
        Map<Character, List<GroupSelectionItemVm>> groups = new LinkedHashMap<>();
        for (GroupSelectionItemVm item : filtered) {
            // The key is case-sensitive, so "art" and "Art" get separate headers; an empty name
            // makes charAt throw, which ends this Single in Timber::e with no list update.
            Character key = item.getGroup().getName().charAt(0);
            List<GroupSelectionItemVm> group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            group.add(item);
        }

        // Each group is preceded by a header with its character
        List<ModelItem<?, ?>> items = new ArrayList<>();
        // Example: sorted names Art, Bio, Biz give rows [A, Art, B, Bio, Biz], since LinkedHashMap
        // keeps keys in first-seen order.
        for (Map.Entry<Character, List<GroupSelectionItemVm>> entry : groups.entrySet()) {
            items.add(new TitleItem(String.valueOf(entry.getKey())));
            for (GroupSelectionItemVm item : entry.getValue()) {
                items.add(new GroupSelectionItem(item, interactor));
            }
        }
        return items;
    }

    private void setItems(List<? extends ModelItem<?, ?>> items) {
        // An empty result hides the list and shows the gap view instead, so the user sees an empty
        // state rather than a blank list.
        ViewUtilsKt.isVisibleOrGone(binding.pg, false);
        ViewUtilsKt.isVisibleOrGone(binding.gap, items.isEmpty());
        ViewUtilsKt.isVisibleOrGone(binding.list, !items.isEmpty());
        // Diffs against the current adapter contents and applies only the changes, instead of
        // replacing every row.
        FastAdapterDiffUtil.INSTANCE.set(adapter, items);
    }

    /**
     * Each RxTrackable method forwards unchanged to the delegate given to the constructor.
     */
    @Override
    public Map<String, Disposable> getTaggedDisposables() {
        return rxTrackable.getTaggedDisposables();
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return rxTrackable.getCompositeDisposable();
    }

    @Override
    public Disposable track(String subscriptionTag, Disposable disposable) {
        return rxTrackable.track(subscriptionTag, disposable);
    }

    @Override
    public void connect(Disposable disposable) {
        rxTrackable.connect(disposable);
    }

    @Override
    public void trackSubscription(Disposable subscribe) {
        rxTrackable.trackSubscription(subscribe);
    }

    @Override
    public Disposable track(Disposable disposable) {
        return rxTrackable.track(disposable);
    }

    @Override
    public void dispose(String subscriptionTag) {
        rxTrackable.dispose(subscriptionTag);
    }
}
