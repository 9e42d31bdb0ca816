/*
 * List item model that wraps an EntityObject, inflates the access list layout, builds an
 * AccessListHolder from the view's data binding and binds the model into it. Its item id is fixed
 * at construction from the model and can later be replaced through setItemId.
 */
package app.guide.access;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.recycler.ModelItem;
import app.databinding.LayoutIds;
import app.ui.binding.TitleBinding4;

import biz.i20.data.database.entity.EntityObject;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccessListItem extends ModelItem<EntityObject, AccessListHolder> {
   private final int layoutRes;
   private long itemId;

   @Override
   public int getLayoutRes() {
      return this.layoutRes;
   }

   @Override
   public long getItemId() {
      return this.itemId;
   }

   @Override
   public boolean equals(Object other) {
      // Equality compares only the wrapped models, so two items over equal entities count as equal
      // whatever their item ids.
      return other instanceof AccessListItem && Intrinsics.areEqual(((AccessListItem)other).getModel(), this.getModel());
   }

   @Override
   public void setItemId(long itemId) {
      this.itemId = itemId;
   }

   @Override
   public void bindViewHolder(AccessListHolder holder, List<Object> payloads) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      Intrinsics.checkParameterIsNotNull(payloads, "payloads");
      super.bindViewHolder(holder, payloads);
      holder.bind(this.getModel());
   }

   @Override
   public AccessListHolder createViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      // DataBindingUtil.bind returns null when the view has no data binding; that case throws a
      // NullPointerException instead of building a holder.
      ViewDataBinding viewBinding = DataBindingUtil.bind(v);
      if (viewBinding == null) {
         Intrinsics.throwNpe();
      }

      TitleBinding4 binding = (TitleBinding4)viewBinding;
      return new AccessListHolder(binding);
   }

   public AccessListItem(EntityObject entity) {
      super(entity);
      this.layoutRes = LayoutIds.view_access_list_item;
      // a program id only counts when it is positive; otherwise fall back to the entity id
      Integer programId = this.getModel().getProgramId();
      if (programId <= 0) {
         programId = null;
      }

      Integer localId = programId;
      if (localId == null) {
         localId = this.getModel().getId();
      }

      // Example: program id 7 gives item id 7; program id 0 with entity id 12 gives 12; program id
      // 0 and no entity id falls back to the model's hashCode.
      this.itemId = localId != null ? localId : this.getModel().hashCode();
   }
}
