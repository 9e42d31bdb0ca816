/*
 * Click hook for the like button on news rows. On a click it flips the like state of the row's
 * entity through EntityLiker, but only if AuthGuard reports the user as authorized, and it then
 * broadcasts a specialEntityUpdated event to all screen components. The clicked row is redrawn
 * whether or not the user is authorized.
 */
package app.ui.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.items.EventFlow;
import app.ui.list.items.model.ModelAdapter;
import app.list.holder.NewsViewHolder;
import app.engine.manager.ScreenManager;
import app.likes.EntityLiker;
import app.events.EventFactory;

import biz.i20.campuzcore.util.AuthGuard;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.news.News;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickHandler extends ClickEventHook<ModelAdapter> {
    /**
     * Built from the flow's list component; it applies the like flag to an entity.
     */
    private final EntityLiker selectionHelper;

    private final EventFlow flow;

    public MenuItemClickHandler(EventFlow flow) {
        Intrinsics.checkParameterIsNotNull(flow, "flow");

        this.flow = flow;
        this.selectionHelper = new EntityLiker(this.flow.getListComponent());
    }

    @Override
    public View onBind(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        // Rows that are not NewsViewHolder return null, so the hook attaches to no view in them.
        return viewHolder instanceof NewsViewHolder ? ((NewsViewHolder) viewHolder).getNewsBinding().likeButton : null;
    }

    @Override
    public void onClick(View v, int position, FastAdapter<ModelAdapter> fastAdapter, ModelAdapter item) {
        boolean shouldUnlike;
        Intrinsics.checkParameterIsNotNull(v, "v");
        Intrinsics.checkParameterIsNotNull(fastAdapter, "fastAdapter");
        Intrinsics.checkParameterIsNotNull(item, "item");
        EntityObject entity = item.getModel().getEntity();
        News news = new News(entity);
        // The flag passed to setFlagState is true exactly when the news is not liked yet.
        if(!news.getLiked()) {
            shouldUnlike = true;
        }
        else {
            shouldUnlike = false;
        }

        // When the user is not authorized, neither the flag nor the broadcast happens.
        if(AuthGuard.INSTANCE.checkAuthorized()) {
            this.selectionHelper.setFlagState(entity, shouldUnlike);
            // The event carries the entity id and an empty list, so other components can refresh
            // that entity.
            ScreenManager.instance.sendToAllComponents(EventFactory.INSTANCE.specialEntityUpdated(entity.getId(), java.util.Collections.emptyList()));
        }

        // Null payload asks the adapter for a full rebind of the row, which re-reads the liked
        // state.
        this.flow.getItems().notifyAdapterItemChanged(position, null);
    }
}
