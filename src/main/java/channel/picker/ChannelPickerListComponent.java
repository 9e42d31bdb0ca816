/*
 * Extends the list event flow for a picker whose chosen state is kept by a PickStrategy. Items
 * passed to setItems first get their chosen state from the strategy, and only then does the base
 * class store them. Binding to data attaches the strategy to the select extension of the item
 * adapter. An item click only tells the adapter to redraw that position and returns true.
 */
package channel.picker;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.items.EventFlow;
import biz.i20.campuzcore.ng.engine.component.picker.PickerListComponent;
import app.ui.list.items.model.ModelAdapter;
import collection.flow.model.CollectionModelFlowI;
import app.zalvero.list.datagrouper.EntityGroup;
import app.zalvero.list.core.ListViewHolder;
import app.home.cards.ListEntityComponent;
import picker.strategy.PickStrategy;
import biz.i20.data.database.entity.EntityObject;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelPickerListComponent extends EventFlow {
   private final PickStrategy pickStrategy;

   @Override
   protected boolean onItemClick(ModelAdapter item, int position) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      // Only the clicked row is redrawn, with no payload, so its look can follow the current
      // selection; the selection itself is not changed here.
      this.getItems().notifyAdapterItemChanged(position, null);
      return true;
   }

   @Override
   public void setItems(List<ModelAdapter> items) {
      Intrinsics.checkParameterIsNotNull(items, "items");
      // The strategy sees the items before super.setItems, so they reach the list already marked
      // as chosen or not.
      this.pickStrategy.updateChosenState(items);
      super.setItems(items);
   }

   public ChannelPickerListComponent(PickerListComponent listComponent, PickStrategy pickStrategy,
         Function1<? super List<EntityObject>, ? extends List<EntityGroup>> groupFactory,
         Function1<? super List<EntityObject>, ? extends List<? extends ListEntityComponent>> componentFactory,
         Function2<? super Context, ? super List<EntityObject>, ? extends List<? extends RecyclerView.ItemDecoration>> decoratorsFactory) {
      super(listComponent, groupFactory, componentFactory, decoratorsFactory);
      // groupFactory is passed to the base class but gets no null check here.
      Intrinsics.checkParameterIsNotNull(listComponent, "listComponent");
      Intrinsics.checkParameterIsNotNull(pickStrategy, "pickStrategy");
      Intrinsics.checkParameterIsNotNull(componentFactory, "componentFactory");
      Intrinsics.checkParameterIsNotNull(decoratorsFactory, "decoratorsFactory");
      this.pickStrategy = pickStrategy;
   }

   @Override
   protected void bindToData(ListViewHolder vh, CollectionModelFlowI modelFlow) {
      Intrinsics.checkParameterIsNotNull(vh, "vh");
      Intrinsics.checkParameterIsNotNull(modelFlow, "modelFlow");
      super.bindToData(vh, modelFlow);
      // Hands the item adapter's select extension to the strategy once the base binding has run.
      this.pickStrategy.bindToFastAdapter((com.mikepenz.fastadapter.select.SelectExtension) com.mikepenz.fastadapter.select.SelectExtensionKt.getSelectExtension(this.getItems()));
   }
}
