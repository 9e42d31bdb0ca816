/*
 * Toggles a bookmark when a list item's view is clicked. onBind picks the view for FastAdapter to
 * attach to. onClick reads the entity's current bookmark state, writes the opposite through the
 * bookmarker, and posts an entity-updated event on the same collection flow the bookmarker was
 * built with.
 */
package app.ui.list.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.alert.AlertManager;
import app.engine.manager.UserTagManager;
import app.event.Event;
import app.events.EventFactory;
import app.favorite.EntityBookmarker;
import app.ui.list.items.EventFlow;
import app.ui.list.items.model.ModelAdapter;
import biz.i20.data.database.entity.EntityObject;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import kotlin.collections.CollectionsKt;

public final class ListItemClickHook extends ClickEventHook<ModelAdapter> {
   private final EntityBookmarker bookmarkRepository;
   private final UserTagManager bookmarkChecker;
   private final EventFlow listFlow;

   @Override
   public View onBind(RecyclerView.ViewHolder viewHolder) {
      // Holders that don't implement ItemViewHolder get null, so no click listener is attached for
      // them.
      return viewHolder instanceof ItemViewHolder?((ItemViewHolder)viewHolder).getItemView():null;
   }

   @Override
   public void onClick(View v, int pos, FastAdapter<ModelAdapter> fastAdapter, ModelAdapter item) {
      EntityObject e = item.getModel().getEntity();
      // The state is inverted: an already-bookmarked entity is un-bookmarked, and the confirmation
      // alert only shows when a bookmark is added.
      boolean bookmark = !this.bookmarkChecker.isBookmarked(e);
      this.bookmarkRepository.updateBookmark(e, bookmark);
      if(bookmark) {
         AlertManager.INSTANCE.showBookmarked();
      }

      Event event = EventFactory.INSTANCE.specialEntityUpdatedWithType(e.getId(), e.getType(), CollectionsKt.listOf("BOOKMARKED"));
      this.listFlow.getCollectionFlow().postEvent(event);
   }

   public ListItemClickHook(EventFlow listViewFlow) {
      super();
      this.listFlow = listViewFlow;
      this.bookmarkRepository = new EntityBookmarker(this.listFlow.getCollectionFlow());
      this.bookmarkChecker = UserTagManager.Companion.getInstance();
   }
}
