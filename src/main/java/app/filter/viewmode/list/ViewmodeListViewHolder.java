package app.filter.viewmode.list;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.recycler.BindingViewHolder;
import app.databinding.LayoutIds;
import app.paging.BindingContextKt;
import app.rxtrackable.RxTrackableKt;
import app.ui.binding.StatusBinding;
import app.ui.binding.TagsLayoutBinding;
import app.ui.component.DCComponent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 1, 16},
   d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0015\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0007J\u0010\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u0002H\u0016J\u0018\u0010\r\u001a\u00020\u000b2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0010\u0010\u0012\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\u0002H\u0002R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\t\u00a8\u0006\u0013"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/filter/viewmode/list/FilterViewmodeListVh;", "Lbiz/i20/campuzcore/base/listcomponent/BaseViewHolder;", "Lbiz/i20/campuzcore/ng/engine/component/filter/viewmode/list/FilterViewmodeListModel;", "Lbiz/i20/campuzcore/databinding/ItemFilterViewmodeListBinding;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "binding", "(Lbiz/i20/campuzcore/ng/engine/component/DCComponent;Lbiz/i20/campuzcore/databinding/ItemFilterViewmodeListBinding;)V", "getParent", "()Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "bind", "", "model", "createTag", "data", "Lbiz/i20/campuzcore/ng/engine/component/filter/viewmode/list/FilterViewmodeListContent;", "inflater", "Landroid/view/LayoutInflater;", "fillViews", "campuzcore_release"}
)
public final class ViewmodeListViewHolder extends BindingViewHolder {
  private final DCComponent parent;
  private Disposable tagsDisposable;

  public void bind(ViewmodeListModel model) {
    Intrinsics.checkParameterIsNotNull(model, "model");
    super.setModel(model);
    if (this.tagsDisposable != null) {
      this.tagsDisposable.dispose();
      this.tagsDisposable = null;
    }
    ((TagsLayoutBinding)this.getBinding()).root.removeAllViews();
    this.fillViews(model);
  }

  private final void fillViews(ViewmodeListModel model) {
    final LayoutInflater inflater = BindingContextKt.toInflater(BindingContextKt.getRootContext(this.getBinding()));
    final List items = model.getEntries();
    if (items.size() < 10) {
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
        ViewmodeListEntry it = (ViewmodeListEntry)iterator.next();
        this.createTag(it, inflater);
      }

    } else {
      // Long lists are inflated one entry every 16 ms on the main thread
      Observable observable = Observable.interval(16L, TimeUnit.MILLISECONDS).take((long)items.size()).map((Function)(new IndexMapper(items))).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<ViewmodeListEntry>() {
         @Override
         public final void accept(ViewmodeListEntry it) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            ViewmodeListViewHolder.this.createTag(it, inflater);
         }
      });
      Object errorLogger = ErrorLogger.INSTANCE;
      Disposable disposable = observable.subscribe((Consumer)NoOpConsumer.INSTANCE, (Consumer)(errorLogger != null ? new FunctionConsumer(ErrorLogger.INSTANCE) : errorLogger));
      Intrinsics.checkExpressionValueIsNotNull(disposable, "Observable.interval(16, \u2026.subscribe({}, Timber::e)");
      RxTrackableKt.track(disposable, this.parent);
      this.tagsDisposable = disposable;
    }
  }

  private final void createTag(ViewmodeListEntry data, LayoutInflater inflater) {
    ViewDataBinding inflated = DataBindingUtil.inflate(inflater, LayoutIds.item_filter_viewmode_list_content, ((TagsLayoutBinding)this.getBinding()).root, false);
    Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026ent, binding.root, false)");
    StatusBinding binding = (StatusBinding)inflated;
    binding.setModel(data);
    ((TagsLayoutBinding)this.getBinding()).root.addView(binding.getRoot());
  }

  public ViewmodeListViewHolder(DCComponent parent, TagsLayoutBinding binding) {
    super(binding);
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    Intrinsics.checkParameterIsNotNull(binding, "binding");
    this.parent = parent;
  }

   @Override
   public void setModel(Object model) {
      this.bind((ViewmodeListModel)model);
   }
}
