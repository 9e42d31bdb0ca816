/*
 * Drives a group picker screen. A GroupPickerInteractor holds the selected group ids, starting
 * from the ids passed in, and works with a GroupSearcher that receives a name filter for each
 * typed query. onCreateView inflates a two-panel layout, wires the search panel's query stream to
 * those filters and binds the result panel. The result panel's ready action hands the interactor's
 * current selection to the caller's listener. Every RxTrackable method is delegated to the
 * supplied trackable, so subscriptions made here share its lifetime.
 */
package app.zalvero.picker.grouppicker.vm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.rxtrackable.RxTrackable;
import app.databinding.LayoutIds;
import app.ui.binding.PanelPairBinding;
import app.grouppicker.GroupPickerInteractor;
import app.grouppicker.GroupSearcher;
import app.picker.groupresult.GroupPickerResultVm;
import filter.NameFilter;
import picker.search.PickerSearchVm;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class GroupPickerVm implements RxTrackable {
    private final Function1<Set<Integer>,Unit> onSelectListener;
    private final RxTrackable trackable;
    private final GroupSearcher searcher;
    private final GroupPickerInteractor interactor;
    private final PickerSearchVm searchVm;
    private final GroupPickerResultVm resultVm;

    public GroupPickerVm(
            Activity activity,
            RxTrackable trackable,
            Set<Integer> selectedIds,
            Function1<? super Set<Integer>, Unit> onSelectListener
    ) {
        this.trackable = trackable;
        // The cast only narrows the wildcard type, so a listener declared for any supertype of
        // Set<Integer> can still receive the selected ids.
        this.onSelectListener = (Function1<Set<Integer>, Unit>) (Function1)onSelectListener;
        this.searcher = new GroupSearcher();
        // The interactor is given the same searcher instance that onSearchQueryChanged later adds
        // filters to.
        this.interactor = new GroupPickerInteractor(selectedIds, this.searcher, false, 4, null);
        this.searchVm = new PickerSearchVm(null, 1, null);

        // Function reference to onReadyClick
        class ReadyClick extends FunctionReference implements Function0 {
            ReadyClick(GroupPickerVm VM) {
                super(0,VM);
            }

            @Override
            public final String getName() {
                return "onReadyClick";
            }

            @Override
            public Object invoke() {
                submit();
                return Unit.INSTANCE;
            }

            public final void submit(){
                // This calls onReadyClick on the enclosing GroupPickerVm captured by the local
                // class, not through the receiver passed to super.
                onReadyClick();
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(GroupPickerVm.class);
            }

            @Override
            public final String getSignature() {
                return "onReadyClick()V";
            }
        }
        this.resultVm = new GroupPickerResultVm(this.trackable, this.interactor, true, new ReadyClick(this));
    }

    /**
     * Gives SearchQuery a way to reach the private onSearchQueryChanged through the VM it holds as
     * its receiver.
     */
    public static final void forwardQuery(GroupPickerVm vm, String query){
        vm.onSearchQueryChanged(query);
    }

    private final void onSearchQueryChanged(String query) {
        // A new NameFilter is built from each emitted query and handed to the searcher.
        this.searcher.addFilter(new NameFilter(query));
    }

    @Override
    public Map<String, Disposable> getTaggedDisposables() {
        return this.trackable.getTaggedDisposables();
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return this.trackable.getCompositeDisposable();
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The container is passed with attachToParent false, so it only supplies layout
        // parameters, and the returned root must be attached by the caller.
        ViewDataBinding binder = DataBindingUtil.inflate(inflater, LayoutIds.view_picker, container, false);
        PanelPairBinding binding = (PanelPairBinding) binder;
        // The search view model binds to the second panel and returns the stream of query changes
        // that feeds onSearchQueryChanged below.
        Observable queryChanges = this.searchVm.bindOn(binding.secondPanel);

        // Function reference to onSearchQueryChanged
        class SearchQuery extends FunctionReference implements Function1 {
            SearchQuery(GroupPickerVm VM) {
                super(1,VM);
            }

            @Override
            public final String getName() {
                return "onSearchQueryChanged";
            }

            public final void onSearchQueryChanged(String p1) {
                GroupPickerVm.forwardQuery((GroupPickerVm)receiver,p1);
            }

            @Override
            public Object invoke(Object query) {
                onSearchQueryChanged((String) query);
                return Unit.INSTANCE;
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(GroupPickerVm.class);
            }

            @Override
            public final String getSignature() {
                return "onSearchQueryChanged(Ljava/lang/String;)V";
            }
        }

        SearchQuery searchQuery = new SearchQuery(this);
        // Errors on the query stream go to LogErrorFunction and are logged through Timber. Without
        // an error consumer, RxJava would report them as OnErrorNotImplementedException.
        Disposable subscription = queryChanges.subscribe(new FunctionConsumer(searchQuery),
                new FunctionConsumer(LogErrorFunction.INSTANCE));

        // The subscription is handed to the trackable, so it is disposed together with the
        // trackable's other subscriptions.
        this.connect(subscription);
        this.resultVm.bindOn((app.ui.binding.ViewPickerResultBinding) binding.firstPanel);
        return binder.getRoot();
    }

    @Override
    public Disposable track(String subscriptionTag, Disposable disposable) {
        return trackable.track(subscriptionTag,disposable);
    }


    public final void onReadyClick() {
        // The selected ids are read from the interactor at click time, so they include every
        // toggle made before the ready action.
        this.onSelectListener.invoke(this.interactor.getSelectedIds());
    }

    @Override
    public void connect(Disposable disposable) {
        trackable.connect(disposable);
    }

    @Override
    public void trackSubscription(Disposable subscribe) {
        trackable.trackSubscription(subscribe);
    }

    @Override
    public Disposable track(Disposable disposable) {
        return this.trackable.track(disposable);
    }

    @Override
    public void dispose(String subscriptionTag) {
        this.trackable.dispose(subscriptionTag);
    }
}
