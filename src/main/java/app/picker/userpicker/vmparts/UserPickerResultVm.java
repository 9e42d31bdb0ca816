/*
 * Shows the user picker's results in a bound list. bindOn sets up the adapter, subscribes to
 * changes of the selection list and to search starts, and styles the progress bar and ready
 * button. A search start shows the progress bar. Each new selection list is sorted and grouped
 * under letter headers on the computation scheduler, then applied on the main thread, which shows
 * either the list or the empty title. Subscriptions are tracked by the wrapped RxTrackable, to
 * which the RxTrackable methods delegate.
 */
package app.picker.userpicker.vmparts;

import android.content.res.ColorStateList;

import app.binding.recycler.ModelItem;
import biz.i20.campuzcore.ui.adapter.loadmore.TitleItem;
import app.rxtrackable.RxTrackable;
import app.theme.ThemeManager;
import app.ui.binding.ProgressListBinding3;
import app.ui.util.ViewUtilsKt;
import app.userpicker.item.UserSelectItem;
import app.userpicker.item.UserSelectionItemVm;
import user.picker.UserPickerInteractor;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

/**
 * The result part of the user picker: the users found by the search, under a header per first
 * letter of their names, each with its checkbox, plus the ready button.
 */
public final class UserPickerResultVm implements RxTrackable {
    /**
     * Null until bindOn; showLoading and setItems read it, so bindOn has to run before any data or
     * search event arrives.
     */
    private ProgressListBinding3 binding;
    private final RxTrackable rxTrackable;
    private final UserPickerInteractor interactor;
    /**
     * Only decides whether the ready button is visible.
     */
    private final boolean isMutable;
    private final Function0<Unit> onReadyClick;
    private final ItemAdapter<ModelItem<?, ?>> adapter;

    public UserPickerResultVm(RxTrackable rxTrackable, UserPickerInteractor interactor, boolean isMutable, Function0<Unit> onReadyClick) {
        this.rxTrackable = rxTrackable;
        this.interactor = interactor;
        this.isMutable = isMutable;
        this.onReadyClick = onReadyClick;
        this.adapter = new ItemAdapter<>();
    }

    public final void bindOn(ProgressListBinding3 binding) {
        this.binding = binding;
        // The single ItemAdapter is wrapped in a FastAdapter; later updates go through the
        // ItemAdapter.
        binding.list.setAdapter(FastAdapter.Companion.with(adapter));

        // Each subscription goes through connect so it is tracked with the component's others.
        connect(interactor.onUserSelectionListChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setData, Timber::e));

        connect(interactor.getSearcher().onSearchStarted()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> showLoading(), Timber::e));

        // retryButton serves as the ready button: it runs onReadyClick and is shown only when
        // isMutable, otherwise gone.
        binding.retryButton.setOnClickListener(view -> onReadyClick.invoke());
        ViewUtilsKt.isVisibleOrGone(binding.retryButton, isMutable);

        binding.progress.setProgressTintList(ColorStateList.valueOf(
                ThemeManager.Companion.getInstance().getColor(ThemeManager.ColorKey.LOADER_COLOR)
        ));
    }

    private void showLoading() {
        // While loading, only the progress bar is visible; setItems reverses this when the data
        // arrives.
        ViewUtilsKt.isVisibleOrGone(binding.progress, true);
        ViewUtilsKt.isVisibleOrGone(binding.title, false);
        ViewUtilsKt.isVisibleOrGone(binding.list, false);
    }

    public final void setData(List<UserSelectionItemVm> data) {
        // Sorting and grouping run on the computation scheduler; only setItems, which touches
        // views, runs on the main thread.
        connect(Single.just(data)
                .subscribeOn(Schedulers.computation())
                .map(this::createItems)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setItems, Timber::e));
    }

    /**
     * Users sorted by full name; a header with the first letter opens each run of users sharing it.
     */
    private List<ModelItem<?, ?>> createItems(List<UserSelectionItemVm> rawData) {
        // Sorts a copy, so the caller's list keeps its order.
        List<UserSelectionItemVm> sorted = new ArrayList<>(rawData);
        // compareValues on strings uses natural, case-sensitive order, so "Zoe" sorts before
        // "adam".
        Collections.sort(sorted, (lhs, rhs) -> ComparisonsKt.compareValues(
                lhs.getUser().getFullName(), rhs.getUser().getFullName()));
        List<ModelItem<?, ?>> items = new ArrayList<>();
        String letter = null;
        for (UserSelectionItemVm item : sorted) {
            String name = item.getUser().getFullName();
            String first = name.isEmpty() ? "" : name.substring(0, 1);
            // A header is added whenever the first character changes: "Anna", "Alex", "Bob" give
            // A, Alex, Anna, B, Bob. "a" and "A" get separate headers, and empty names share a
            // header with an empty title.
            if (!first.equals(letter)) {
                letter = first;
                items.add(new TitleItem(first));
            }
            items.add(new UserSelectItem(item, interactor));
        }
        return items;
    }

    private void setItems(List<? extends ModelItem<?, ?>> items) {
        ViewUtilsKt.isVisibleOrGone(binding.progress, false);
        // The title is visible only when there are no items, that is, an empty result.
        ViewUtilsKt.isVisibleOrGone(binding.title, items.isEmpty());
        ViewUtilsKt.isVisibleOrGone(binding.list, !items.isEmpty());
        // The diff-based set changes only rows that differ from the current list.
        FastAdapterDiffUtil.INSTANCE.set(adapter, items);
    }

    @Override
    public Map<String, Disposable> getTaggedDisposables() {
        return rxTrackable.getTaggedDisposables();
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return rxTrackable.getCompositeDisposable();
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
