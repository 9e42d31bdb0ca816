/*
 * Entity component that starts an activity on first creation and otherwise only supplies a fixed
 * inflated layout. onCreate passes the entity's id and its STREAM_ID param to the broadcast
 * screen's intent factory, and starts the activity from the current ScreenActivity. createView
 * inflates component_broadcast_live without touching the entity.
 */
package app.broadcast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.LayoutIds;
import app.paging.BindingContextKt;
import app.ui.component.DCComponent;
import app.ui.component.EntityComponent;
import biz.i20.campuzcore.ng.engine.fireto.broadcast.ZalveroBroadcastScreenVm;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.EntityObject;

/**
 * The "broadcastLive" block: opens the broadcast screen (ZalveroBroadcastScreenVm, whose presenter
 * shows the broadcast live or online) for the stream the block's entity names (STREAM_ID, as
 * ActionBuilder.broadcastLive sets it); the entity's id is the event the live screen shows.
 */
public final class BroadcastLiveComponent extends EntityComponent {

    public BroadcastLiveComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    /** Opens the broadcast screen once, when the screen is first created (not when it is restored). */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the screen is being recreated, for example after a rotation;
        // starting the activity again then would open a second broadcast screen on top of the
        // first.
        if (savedInstanceState == null) {
            EntityObject entity = getEntityObject();
            ScreenActivity activity = getCurrentActivity();
            activity.startActivity(ZalveroBroadcastScreenVm.Companion.createIntent(activity, entity.getId(), entity.getIntOrZero("STREAM_ID")));
        }
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout params and the view comes back
        // unattached.
        return BindingContextKt.toInflater(ctx).inflate(LayoutIds.component_broadcast_live, parent, false);
    }
}
