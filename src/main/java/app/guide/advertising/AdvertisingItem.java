/*
 * List item for an advertising row that carries no model of its own (Unit). It creates one
 * AdvertisingItemInteractor for the given component and hands that interactor, the component and
 * the activity to each AdvertisingItemHolder it builds. Binding passes the item itself and the
 * payloads to the holder, and refresh forwards to the interactor.
 */
package app.guide.advertising;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.recycler.ModelItem;
import app.databinding.LayoutIds;
import app.ui.binding.RecyclerBinding2;
import app.ui.component.DCComponent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingItem extends ModelItem<Unit, AdvertisingItemHolder> {
   private final AdvertisingItemInteractor interactor;
   private final int layoutRes;
   private final AppCompatActivity activity;
   private final DCComponent component;

   @Override
   public int getLayoutRes() {
      return this.layoutRes;
   }

   @Override
   public boolean equals(Object other) {
      // Any two AdvertisingItem instances are equal, since the model is always Unit, so a list
      // treats a new instance as the same row.
      return other instanceof AdvertisingItem;
   }

   @Override
   public AdvertisingItemHolder createViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      AdvertisingItemHolder.Companion companion = AdvertisingItemHolder.Companion;
      ViewDataBinding viewBinding = DataBindingUtil.bind(v);
      // A view without a data binding throws here rather than producing a holder.
      if (viewBinding == null) {
         Intrinsics.throwNpe();
      }

      RecyclerBinding2 binding = (RecyclerBinding2)viewBinding;
      AdvertisingItemInteractor interactor = this.interactor;
      DCComponent component = this.component;
      AppCompatActivity activity = this.activity;
      // Every holder built by this item gets the same interactor instance, so they share its
      // banner state.
      AdvertisingItemHolder holder = new AdvertisingItemHolder(binding, interactor, component, activity);
      return holder;
   }

   @Override
   public void bindViewHolder(AdvertisingItemHolder holder, List<Object> payloads) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      Intrinsics.checkParameterIsNotNull(payloads, "payloads");
      super.bindViewHolder(holder, payloads);
      holder.bindItem(this, payloads);
   }

   public final void refresh() {
      this.interactor.refresh();
   }

   public AdvertisingItem(AppCompatActivity activity, DCComponent component) {
      super(Unit.INSTANCE);
      this.activity = activity;
      this.component = component;
      this.interactor = new AdvertisingItemInteractor(this.component);
      // Sets the shared flag on the holder's companion to false each time an item is constructed.
      AdvertisingItemHolder.Companion.setEnabled(false);
      this.layoutRes = LayoutIds.item_advertizing;
   }
}
