package app.broadcast;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.LayoutIds;
import app.paging.BindingContextKt;
import app.ui.component.DCComponent;
import app.ui.component.EntityComponent;
import biz.i20.data.database.entity.ComponentObject;

/**
 * The "broadcastLive" block: the live broadcast of the block's entity (component_broadcast_live).
 */
public final class BroadcastLiveComponent extends EntityComponent {

    public BroadcastLiveComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        return BindingContextKt.toInflater(ctx).inflate(LayoutIds.component_broadcast_live, parent, false);
    }
}
