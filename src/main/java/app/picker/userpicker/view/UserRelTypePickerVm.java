package app.picker.userpicker.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.rxtrackable.RxTrackable;
import app.ui.util.ViewUtilsKt;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.paging.AppContextKt;
import app.ui.binding.FlexListBinding;
import app.ui.binding.ProgressListBinding;
import app.ui.binding.SearchBarBinding;
import app.ui.binding.TripleItemBinding;
import app.ui.binding.ProgressListBinding3;
import filter.NameFilter;
import filter.RelTypeFilter;
import app.client.core.feature.picker.searcher.UserSearcher;
import picker.search.PickerSearchVm;
import user.picker.UserPickerInteractor;
import biz.i20.campuzcore.feature.picker.userpicker.model.UserRelGroup;
import app.picker.userpicker.vmparts.UserPickerRelTypesVm;
import app.picker.userpicker.vmparts.UserPickerResultVm;
import app.user.SettingsRole;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Lets the user pick users of one relation group, narrowed down by relation type and by a
 * search query. Subscription tracking is delegated to the given [RxTrackable].
 */
@Metadata(
    d1 = "\0|\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\t\u0018\u00002\u00020\u0001B1\u0012\u0006\u0010\u0002\u001a\u00020\u0001\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0012\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00070\u0006\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u0011\u0010\u001f\u001a\u00020\u00072\u0006\u0010 \u001a\u00020\u0019H\u0096\u0001J\u0011\u0010!\u001a\u00020\t2\u0006\u0010 \u001a\u00020\u0019H\u0096\u0001J\u001a\u0010\"\u001a\u0004\u0018\u00010#2\u0006\u0010$\u001a\u00020%2\b\u0010&\u001a\u0004\u0018\u00010'J\u0006\u0010(\u001a\u00020\u0007J\u0016\u0010)\u001a\u00020\u00072\f\u0010*\u001a\b\u0012\u0004\u0012\u00020,0+H\u0002J\u0010\u0010-\u001a\u00020\u00072\u0006\u0010.\u001a\u00020\u0019H\u0002J\t\u0010/\u001a\u00020\u0007H\u0096\u0001J\u0011\u00100\u001a\u00020\u001a2\u0006\u00101\u001a\u00020\u001aH\u0096\u0001J\u0019\u00100\u001a\u00020\u001a2\u0006\u0010 \u001a\u00020\u00192\u0006\u00101\u001a\u00020\u001aH\u0096\u0001J\u0011\u00102\u001a\u00020\u00072\u0006\u00103\u001a\u00020\u001aH\u0096\u0001J\r\u00104\u001a\u00020\u0007*\u00020\u001aH\u0096\u0001J\u0015\u00104\u001a\u00020\u0007*\u00020\u001a2\u0006\u0010 \u001a\u00020\u0019H\u0096\u0001R\u0012\u0010\u000b\u001a\u00020\fX\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000eR\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u0005\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00070\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0017\u001a\u000e\u0012\u0004\u0012\u00020\u0019\u0012\u0004\u0012\u00020\u001a0\u0018X\u0096\u0005\u00a2\u0006\u0006\u001a\u0004\b\u001b\u0010\u001cR\u000e\u0010\u0002\u001a\u00020\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u001d\u001a\u00020\u001eX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u00065",
    d2 = {"Lbiz/i20/campuzcore/feature/picker/userpicker/vm/UserPickerByRelTypeVm;", "Lbiz/i20/campuzbasetools/rxtrackable/RxTrackable;", "trackable", "relGroup", "Lbiz/i20/campuzcore/feature/picker/userpicker/model/UserRelGroup;", "onSelectListener", "Lkotlin/Function1;", "", "isMutable", "", "(Lbiz/i20/campuzbasetools/rxtrackable/RxTrackable;Lbiz/i20/campuzcore/feature/picker/userpicker/model/UserRelGroup;Lkotlin/jvm/functions/Function1;Z)V", "compositeDisposable", "Lio/reactivex/disposables/CompositeDisposable;", "getCompositeDisposable", "()Lio/reactivex/disposables/CompositeDisposable;", "interactor", "Lbiz/i20/campuzcore/feature/picker/userpicker/UserPickerInteractor;", "relTypeVm", "Lbiz/i20/campuzcore/feature/picker/userpicker/vmparts/UserPickerRelTypesVm;", "resultVm", "Lbiz/i20/campuzcore/feature/picker/userpicker/vmparts/UserPickerResultVm;", "searchVm", "Lbiz/i20/campuzcore/feature/picker/searcher/vmparts/PickerSearchVm;", "taggedDisposables", "", "", "Lio/reactivex/disposables/Disposable;", "getTaggedDisposables", "()Ljava/util/Map;", "userSearcher", "Lbiz/i20/campuzcore/feature/picker/searcher/UserSearcher;", "dispose", "subscriptionTag", "noSubscriptionOrDisposed", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "onReadyClick", "onRelTypeChanged", "relTypes", "", "Lbiz/i20/data/ng/model/server/SettingsRole;", "onSearchQueryChanged", "query", "release", "track", "disposable", "trackSubscription", "subscribe", "connect", "campuzcore_release"},
    mv = {1, 1, 16}
)
public final class UserRelTypePickerVm implements RxTrackable {

    private final UserSearcher resultStore;
    private final RxTrackable trackable;
    private final UserRelGroup relGroup;
    private final boolean isMutable;

    /**
 * Called with the relation group once the selection is confirmed.
 */
    private final Function1<UserRelGroup, Unit> onSelectListener;
    private final UserPickerInteractor interactor;
    private final UserPickerRelTypesVm relTypesVm;
    private final PickerSearchVm searchVm;
    private final UserPickerResultVm resultVm;

    @Override public Map<String, Disposable> getTaggedDisposables() {
        return trackable.getTaggedDisposables();
    }

    @Override public CompositeDisposable getCompositeDisposable() {
        return trackable.getCompositeDisposable();
    }

    private final void onSearchQueryChanged(String query) {
        resultStore.addFilter(new NameFilter(query));
    }

    private final void onRelTypeChanged(List<SettingsRole> relTypes) {
        resultStore.addFilter(new RelTypeFilter(relTypes));
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.view_user_rel_type_picker, container, false);
        Intrinsics.checkExpressionValueIsNotNull((Object)binding, "DataBindingUtil.inflate(\u2026picker, container, false)");
        final TripleItemBinding tripleBinding = (TripleItemBinding) binding;
        tripleBinding.setItemModel(this);
        UserPickerRelTypesVm relTypesVmRef = relTypesVm;
        FlexListBinding relTypesView = tripleBinding.relTypes;
        Intrinsics.checkExpressionValueIsNotNull((Object)relTypesView, "binding.relTypes");
        Observable relTypeObservable = relTypesVmRef.bindOn(relTypesView);
        final class OnRelTypeChanged extends FunctionReference implements Function1 {
            OnRelTypeChanged(UserRelTypePickerVm vm) {
                super(1, vm);
            }

            @Override public final String getName() {
                return "onRelTypeChanged";
            }

            @Override public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(UserRelTypePickerVm.class);
            }

            @Override public final String getSignature() {
                return "onRelTypeChanged(Ljava/util/List;)V";
            }

            public final void invokeOnRelTypeChanged(List<SettingsRole> p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((UserRelTypePickerVm)this.receiver).onRelTypeChanged(p1);
            }

            @Override public Object invoke(Object o) {
                invokeOnRelTypeChanged((List<SettingsRole>) o);
                return Unit.INSTANCE;
            }

        }
        Disposable relTypeDisposable = relTypeObservable.subscribe(new ConsumerAdapter(new OnRelTypeChanged(this)), (Consumer) (ErrorLogger.INSTANCE != null ? new ConsumerAdapter(ErrorLogger.INSTANCE) : (Object) ErrorLogger.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull((Object)relTypeDisposable, "relTypeVm.bindOn(binding\u2026elTypeChanged, Timber::e)");
        untrack(relTypeDisposable);
        PickerSearchVm searchVmRef = searchVm;
        SearchBarBinding searchBar = tripleBinding.pickerSearch;
        Intrinsics.checkExpressionValueIsNotNull((Object)searchBar, "binding.search");
        Observable searchObservable = searchVmRef.bindOn(searchBar);

        final class OnSearchQueryChanged extends FunctionReference implements Function1 {
            OnSearchQueryChanged(UserRelTypePickerVm vm) {
                super(1, vm);
            }

            @Override public final String getName() {
                return "onSearchQueryChanged";
            }

            @Override public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(UserRelTypePickerVm.class);
            }

            @Override public final String getSignature() {
                return "onSearchQueryChanged(Ljava/lang/String;)V";
            }

            public final void invokeonSearchQueryChanged(String p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((UserRelTypePickerVm)this.receiver).onSearchQueryChanged(p1);
            }

            @Override public Object invoke(Object o) {
                invokeonSearchQueryChanged((String) o);
                return Unit.INSTANCE;
            }
        }

        Disposable searchQueryDisposable = searchObservable.subscribe(new ConsumerAdapter(new OnSearchQueryChanged(this)), (Consumer) (SearchErrorLogger.INSTANCE != null ? new ConsumerAdapter(SearchErrorLogger.INSTANCE) : (Object) SearchErrorLogger.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull((Object)searchQueryDisposable, "searchVm.bindOn(binding.\u2026hQueryChanged, Timber::e)");
        untrack(searchQueryDisposable);
        UserPickerResultVm resultVmRef = resultVm;
        ProgressListBinding3 resultBinding = tripleBinding.pickerResult;
        Intrinsics.checkExpressionValueIsNotNull((Object)resultBinding, "binding.result");
        resultVmRef.bindOn(resultBinding);
        ViewDataBinding searchBinding = tripleBinding.pickerSearch;
        Intrinsics.checkExpressionValueIsNotNull((Object)searchBinding, "binding.search");
        View searchView = searchBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull((Object)searchView, "binding.search.root");
        ViewUtilsKt.setVisibleOrGone(searchView, isMutable);
        Button button = tripleBinding.pickerResult.retryButton;
        Intrinsics.checkExpressionValueIsNotNull((Object)button, "binding.result.ready");
        ViewUtilsKt.setVisibleOrGone(button, isMutable);
        return tripleBinding.getRoot();
    }

    @Override public Disposable trackSubscription(String subscriptionTag, Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        return trackable.trackSubscription(subscriptionTag,disposable);
    }

    public final void onReadyClick() {
        relGroup.setUserIds(interactor.getSelectedIds());
        onSelectListener.invoke(relGroup);
    }

    @Override public void untrack(Disposable connect) {
        Intrinsics.checkParameterIsNotNull(connect,"$this$connect");
        trackable.untrack(connect);
    }

    @Override public void addToComposite(Disposable subscribe) {
        Intrinsics.checkParameterIsNotNull(subscribe,"subscribe");
        trackable.addToComposite(subscribe);
    }

    @Override public Disposable track(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        return trackable.track(disposable);
    }

    @Override public void dispose(String subscriptionTag) {
        Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
        trackable.dispose(subscriptionTag);
    }

    public UserRelTypePickerVm(RxTrackable trackable, UserRelGroup relGroup, Function1<? super UserRelGroup, Unit> onSelectListener, boolean isMutable) {
        Intrinsics.checkParameterIsNotNull(trackable,"trackable");
        Intrinsics.checkParameterIsNotNull(relGroup, "relGroup");
        Intrinsics.checkParameterIsNotNull(onSelectListener, "onSelectListener");
        this.trackable = trackable;
        this.relGroup = relGroup;
        this.onSelectListener = (Function1) onSelectListener;
        this.isMutable = isMutable;

        final class ReadyButton extends FunctionReference implements Function0 {
            ReadyButton(UserRelTypePickerVm vm) {
                super(0, vm);
            }

            @Override
            public final String getName() {
                return "onReadyClick";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(UserRelTypePickerVm.class);
            }

            @Override
            public final String getSignature() {
                return "onReadyClick()V";
            }

            @Override
            public Object invoke() {
                invokeOnReadyButton();
                return Unit.INSTANCE;
            }

            public final void invokeOnReadyButton() {
                ((UserRelTypePickerVm)this.receiver).onReadyClick();
            }
        }
        resultStore = new UserSearcher();
        interactor = new UserPickerInteractor(new HashSet<>(relGroup.getUserIds()), resultStore, isMutable);
        relTypesVm = new UserPickerRelTypesVm(SetsKt.setOf(relGroup.getRole()));
        searchVm = new PickerSearchVm(AppContextKt.getAppContext().getString(StringIds.user_picker_search_view_int));
        resultVm = new UserPickerResultVm(this.trackable, interactor, isMutable, (Function0) new ReadyButton(this));
    }
}
