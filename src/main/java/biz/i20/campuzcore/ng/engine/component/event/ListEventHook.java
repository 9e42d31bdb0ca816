/*
 * Hooks the favorite button on event rows in a FastAdapter list so a tap toggles the event's
 * favorite state. The schedule controller is created once in the constructor for the screen that
 * is current at that moment, or with null if there is none. On click, a favorite entity is
 * unregistered; any other entity is registered and its event status is shown. Both calls run
 * asynchronously, their Boolean results are ignored and their errors go to Timber. Every component
 * is then told the entity's "FAVORITE" data changed, and the clicked row is refreshed.
 */
package biz.i20.campuzcore.ng.engine.component.event;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.events.EventFactory;
import app.synopsis.FavoriteUtils;
import biz.i20.campuzcore.data.myschedule2.controller.CommonScheduleController;
import app.myschedule.local.ScheduleControllerI;
import app.alert.AlertManager;
import app.ui.list.items.EventFlow;
import app.ui.list.items.model.ModelAdapter;
import app.list.holder.EventViewHolder;
import app.screen.component.ScreenComponent;
import app.engine.manager.ScreenManager;
import biz.i20.data.database.entity.EntityObject;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import kotlin.collections.CollectionsKt;

public final class ListEventHook extends ClickEventHook<ModelAdapter> {
  private final EventFlow flow;
  private final ScheduleControllerI scheduleController;

  public ListEventHook(EventFlow flow) {
    this.flow = flow;
    // The screen is read when the hook is built, so later screen changes do not affect which
    // controller it uses.
    ScreenComponent screenComponent = ScreenManager.instance.getCurrentScreenComponent();
    this.scheduleController = CommonScheduleController.Companion
        .createDefault(screenComponent != null
            ? screenComponent.getScreen()
            : null);
  }

  @Override public View onBind(RecyclerView.ViewHolder viewHolder) {
    // For any holder that is not an EventViewHolder, null is returned and FastAdapter attaches no
    // click listener to it.
    return viewHolder instanceof EventViewHolder
        ? ((EventViewHolder) viewHolder).getEventBinding().favoriteBtn
        : null;
  }

  @Override public void onClick(
      View v, int position, FastAdapter<ModelAdapter> fastAdapter, ModelAdapter item) {
    EntityObject entity = item.getModel().getEntity();
    // The favorite state is read before the async call, so the branch follows the state at tap
    // time.
    if (FavoriteUtils.isFavorite(entity)) {
      scheduleController.unregisterEventAsync(entity).subscribe(UnsubscribeResultConsumer.INSTANCE, new FunctionConsumer<Throwable>(UnsubscribeErrorLogger.INSTANCE));
    } else {
      scheduleController.registerEventAsync(entity).subscribe(SubscribeResultConsumer.INSTANCE, new FunctionConsumer<Throwable>(SubscribeErrorLogger.INSTANCE));
      AlertManager.INSTANCE.showEventStatus(entity);
    }
    // The broadcast carries only the entity id and the "FAVORITE" tag, so other components decide
    // for themselves what to refresh.
    ScreenManager.instance.sendToAllComponents(EventFactory.INSTANCE.specialEntityUpdated(entity.getId(), CollectionsKt.listOf("FAVORITE")));
    flow.getItems().notifyAdapterItemChanged(position, null);
  }
}
