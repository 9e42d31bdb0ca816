package app.picker.userpicker.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.rxtrackable.RxTrackable;
import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.ui.binding.PanelPairBinding;
import app.ui.binding.ProgressListBinding3;
import app.ui.binding.SearchBarBinding;
import filter.NameFilter;
import app.client.core.feature.picker.searcher.UserSearcher;
import picker.search.PickerSearchVm;
import user.picker.UserPickerInteractor;
import app.picker.userpicker.vmparts.UserPickerResultVm;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.Set;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(
   mv = {1, 1, 16},
   d1 = {"\u0000z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010#\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\"\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\n\u0018\u00002\u00020\u0001B?\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0001\u0012\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u0012\u0018\u0010\b\u001a\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\n\u0012\u0004\u0012\u00020\u000b0\t¢\u0006\u0002\u0010\fJ\u0011\u0010#\u001a\u00020\u000b2\u0006\u0010$\u001a\u00020\u001dH\u0096\u0001J\u0011\u0010%\u001a\u00020&2\u0006\u0010$\u001a\u00020\u001dH\u0096\u0001J\u001a\u0010'\u001a\u0004\u0018\u00010(2\u0006\u0010)\u001a\u00020*2\b\u0010+\u001a\u0004\u0018\u00010,J\u0006\u0010-\u001a\u00020\u000bJ\u0010\u0010.\u001a\u00020\u000b2\u0006\u0010/\u001a\u00020\u001dH\u0002J\t\u00100\u001a\u00020\u000bH\u0096\u0001J\u0011\u00101\u001a\u00020\u001e2\u0006\u00102\u001a\u00020\u001eH\u0096\u0001J\u0019\u00101\u001a\u00020\u001e2\u0006\u0010$\u001a\u00020\u001d2\u0006\u00102\u001a\u00020\u001eH\u0096\u0001J\u0011\u00103\u001a\u00020\u000b2\u0006\u00104\u001a\u00020\u001eH\u0096\u0001J\r\u00105\u001a\u00020\u000b*\u00020\u001eH\u0096\u0001J\u0015\u00105\u001a\u00020\u000b*\u00020\u001e2\u0006\u0010$\u001a\u00020\u001dH\u0096\u0001R\u0011\u0010\u0002\u001a\u00020\u0003¢\u0006\b\n\u0000\u001a\u0004\b\r\u0010\u000eR\u0012\u0010\u000f\u001a\u00020\u0010X\u0096\u0005¢\u0006\u0006\u001a\u0004\b\u0011\u0010\u0012R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082\u0004¢\u0006\u0002\n\u0000R#\u0010\b\u001a\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00070\n\u0012\u0004\u0012\u00020\u000b0\t¢\u0006\b\n\u0000\u001a\u0004\b\u0015\u0010\u0016R\u000e\u0010\u0017\u001a\u00020\u0018X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0019\u001a\u00020\u001aX\u0082\u0004¢\u0006\u0002\n\u0000R\u001e\u0010\u001b\u001a\u000e\u0012\u0004\u0012\u00020\u001d\u0012\u0004\u0012\u00020\u001e0\u001cX\u0096\u0005¢\u0006\u0006\u001a\u0004\b\u001f\u0010 R\u000e\u0010\u0004\u001a\u00020\u0001X\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010!\u001a\u00020\"X\u0082\u0004¢\u0006\u0002\n\u0000¨\u00066"},
   d2 = {"Lbiz/i20/campuzcore/feature/picker/userpicker/vm/UserPickerVm;", "Lbiz/i20/campuzbasetools/rxtrackable/RxTrackable;", "activity", "Landroid/app/Activity;", "trackable", "selectedIds", "", "", "onSelectListener", "Lkotlin/Function1;", "", "", "(Landroid/app/Activity;Lbiz/i20/campuzbasetools/rxtrackable/RxTrackable;Ljava/util/Set;Lkotlin/jvm/functions/Function1;)V", "getActivity", "()Landroid/app/Activity;", "compositeDisposable", "Lio/reactivex/disposables/CompositeDisposable;", "getCompositeDisposable", "()Lio/reactivex/disposables/CompositeDisposable;", "interactor", "Lbiz/i20/campuzcore/feature/picker/userpicker/UserPickerInteractor;", "getOnSelectListener", "()Lkotlin/jvm/functions/Function1;", "resultVm", "Lbiz/i20/campuzcore/feature/picker/userpicker/vmparts/UserPickerResultVm;", "searchVm", "Lbiz/i20/campuzcore/feature/picker/searcher/vmparts/PickerSearchVm;", "taggedDisposables", "", "", "Lio/reactivex/disposables/Disposable;", "getTaggedDisposables", "()Ljava/util/Map;", "userSearcher", "Lbiz/i20/campuzcore/feature/picker/searcher/UserSearcher;", "dispose", "subscriptionTag", "noSubscriptionOrDisposed", "", "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "onReadyClick", "onSearchQueryChanged", "query", "release", "track", "disposable", "trackSubscription", "subscribe", "connect", "campuzcore_release"}
)
public final class UserPickerVm implements RxTrackable {
   private final Activity activity;
   private final RxTrackable trackable;
   private final Function1<Set<Integer>, Unit> onSelectListener;
   private final UserSearcher interactor;
   private final UserPickerInteractor resultVm;
   private final PickerSearchVm searchVm;
   private final UserPickerResultVm userSearcher;

   public UserPickerVm(Activity activity, RxTrackable trackable, Set<Integer> selectedIds, Function1<? super Set<Integer>, Unit> onSelectListener) {
      super();
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(trackable, "trackable");
      Intrinsics.checkParameterIsNotNull(selectedIds, "selectedIds");
      Intrinsics.checkParameterIsNotNull(onSelectListener, "onSelectListener");
      this.activity = activity;
      this.trackable = trackable;
      this.onSelectListener = (Function1<Set<Integer>, Unit>) (Function1) onSelectListener;
      this.interactor = new UserSearcher();
      // 4 is the Kotlin default-argument mask
      this.resultVm = new UserPickerInteractor(selectedIds, this.interactor, false, 4, null);
      this.searchVm = new PickerSearchVm(this.activity.getString(StringIds.user_picker_search_view_int));

      // Function reference to onReadyClick()
      final class ReadyClickAction extends FunctionReference implements Function0 {
         ReadyClickAction(UserPickerVm vm) {
            super(0, vm);
         }

         @Override
         public final String getName() {
            return "onReadyClick";
         }

         @Override
         public Object invoke() {
            callReceiver();
            return Unit.INSTANCE;
         }

         public final void callReceiver() {
            ((UserPickerVm) this.receiver).onReadyClick();
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(UserPickerVm.class);
         }

         @Override
         public final String getSignature() {
            return "onReadyClick()V";
         }
      }
      this.userSearcher = new UserPickerResultVm(trackable, this.resultVm, true, (Function0)(new ReadyClickAction(this)));
   }

   // Accessor used by the search query function reference
   public static final void searchQueryChanged(UserPickerVm vm, String query) {
      vm.dispatchQuery(query);
   }

   private final void dispatchQuery(String query) {
      this.interactor.addFilter(new NameFilter(query));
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
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, LayoutIds.view_picker, container, false);
      Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(…picker, container, false)");
      PanelPairBinding panelPair = (PanelPairBinding)inflated;
      SearchBarBinding search = panelPair.secondPanel;
      Intrinsics.checkExpressionValueIsNotNull(search, "binding.search");
      Observable queries = this.searchVm.bindOn(search);

      // Function reference to the search query handler
      final class SearchQueryChangedAction extends FunctionReference implements Function1 {
         SearchQueryChangedAction(UserPickerVm vm) {
            super(1, vm);
         }

         @Override
         public final String getName() {
            return "onSearchQueryChanged";
         }

         public final void invoke(String p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            UserPickerVm.searchQueryChanged((UserPickerVm) this.receiver, p1);
         }

         @Override
         public Object invoke(Object value) {
            invoke((String) value);
            return Unit.INSTANCE;
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(UserPickerVm.class);
         }

         @Override
         public final String getSignature() {
            return "onSearchQueryChanged(Ljava/lang/String;)V";
         }
      }
      final Function1 onQuery = (Function1)(new SearchQueryChangedAction(this));
      Consumer queryConsumer = (Consumer)(new UserPickerConsumerAdapter(onQuery));
      Object errorHandler = ErrorLogger.INSTANCE;
      if (errorHandler != null) {
         errorHandler = new UserPickerConsumerAdapter((Function1)errorHandler);
      }

      Disposable disposable = queries.subscribe(queryConsumer, (Consumer)errorHandler);
      Intrinsics.checkExpressionValueIsNotNull(disposable, "searchVm.bindOn(binding.…hQueryChanged, Timber::e)");
      this.untrack(disposable);
      ProgressListBinding3 result = panelPair.firstPanel;
      Intrinsics.checkExpressionValueIsNotNull(result, "binding.result");
      this.userSearcher.bindOn(result);
      return panelPair.getRoot();
   }

   @Override
   public Disposable trackSubscription(String subscriptionTag, Disposable disposable) {
      Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      return this.trackable.trackSubscription(subscriptionTag, disposable);
   }

   public final void onReadyClick() {
      this.onSelectListener.invoke(this.resultVm.getSelectedIds());
   }

   @Override
   public void untrack(Disposable receiver) {
      Intrinsics.checkParameterIsNotNull(receiver, "$this$connect");
      this.trackable.untrack(receiver);
   }

   @Override
   public void addToComposite(Disposable subscribe) {
      Intrinsics.checkParameterIsNotNull(subscribe, "subscribe");
      this.trackable.addToComposite(subscribe);
   }

   @Override
   public Disposable track(Disposable disposable) {
      Intrinsics.checkParameterIsNotNull(disposable, "disposable");
      return this.trackable.track(disposable);
   }

   @Override
   public void dispose(String subscriptionTag) {
      Intrinsics.checkParameterIsNotNull(subscriptionTag, "subscriptionTag");
      this.trackable.dispose(subscriptionTag);
   }
}
