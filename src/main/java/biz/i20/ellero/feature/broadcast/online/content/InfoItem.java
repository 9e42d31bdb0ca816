package biz.i20.ellero.feature.broadcast.online.content;

import androidx.databinding.ViewDataBinding;

import biz.i20.ellero.R;
import adapter.ItemBindingAdapter;
import biz.i20.ellero.databinding.ItemBroadcastInfoBinding;
import biz.ellero.feature.broadcast.online.BroadcastOnlineVm;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

@Metadata(
   d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u0011\u001a\u00020\u00032\u0006\u0010\u0012\u001a\u00020\u0013H\u0014J\f\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\b0\u0015R!\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR\u0014\u0010\r\u001a\u00020\u000eX\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0016"},
   d2 = {"Lbiz/i20/ellero/feature/broadcast/online/content/BroadcastInfoItem;", "Lbiz/i20/ellero/base/listcomponent/BaseItem;", "Lbiz/i20/ellero/feature/broadcast/online/BroadcastOnlineVm;", "Lbiz/i20/ellero/feature/broadcast/online/content/BroadcastInfoVh;", "actVm", "(Lbiz/i20/ellero/feature/broadcast/online/BroadcastOnlineVm;)V", "bindingItem", "Lio/reactivex/subjects/PublishSubject;", "Lbiz/i20/ellero/databinding/ItemBroadcastInfoBinding;", "getBindingItem", "()Lio/reactivex/subjects/PublishSubject;", "bindingItem$delegate", "Lkotlin/Lazy;", "layoutRes", "", "getLayoutRes", "()I", "createViewHolder", "binding", "Landroidx/databinding/ViewDataBinding;", "getBinding", "Lio/reactivex/Observable;", "fireto_release"},
   mv = {1, 1, 16}
)
public final class InfoItem extends ItemBindingAdapter<BroadcastOnlineVm, InfoViewHolder> {
   // Reflection data of the lazily delegated bindingItem property.
   static final KProperty[] bindingProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(InfoItem.class), "bindingItem", "getBindingItem()Lio/reactivex/subjects/PublishSubject;"))};
   private final Lazy bindingItemLazy;
   private final int layoutRes;

   public InfoItem(BroadcastOnlineVm actVm) {
      super(actVm);
      Intrinsics.checkParameterIsNotNull(actVm, "actVm");
      this.bindingItemLazy = LazyKt.lazy(SubjectInitializer.INSTANCE);
      this.layoutRes = R.layout.item_broadcast_info;
   }

   private final PublishSubject<ItemBroadcastInfoBinding> getBindingItem() {
      Lazy lazy = this.bindingItemLazy;
      KProperty property = bindingProperties[0];
      return (PublishSubject) lazy.getValue();
   }

   @Override
   protected InfoViewHolder wrapBinding(ViewDataBinding binding) {
      Intrinsics.checkParameterIsNotNull(binding, "binding");
      ItemBroadcastInfoBinding itemBinding = (ItemBroadcastInfoBinding) binding;
      this.getBindingItem().onNext(itemBinding);
      return new InfoViewHolder(itemBinding);
   }

   @Override
   public int getLayoutRes() {
      return this.layoutRes;
   }

   public final Observable<ItemBroadcastInfoBinding> getBinding() {
      Observable<ItemBroadcastInfoBinding> observable = this.getBindingItem().hide();
      Intrinsics.checkExpressionValueIsNotNull(observable, "bindingItem.hide()");
      return observable;
   }
}
