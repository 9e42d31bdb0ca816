/*
 * Defines the footer component that shows a watch-all button below a capped events list. The
 * nested factory builds its view object, holding the full entity list and a strategy name. When
 * the button is tapped, the component resolves the section strategy from that object and asks it
 * for an action. It executes the action only when one is returned.
 */
package app.ui.ixlatra;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.ui.binding.ConstraintBinding;
import app.ui.component.DCComponent;
import app.ui.component.EntityComponent;
import app.ixlatra.strategy.EntityEventsSectionStrategy;
import app.synopsis.FavoriteUtils;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

public final class WatchAllComponent extends EntityComponent {

    public static final WatchAllFactory factory = new WatchAllFactory();

    /**
     * Set in createView and null until the view has been created.
     */
    private ConstraintBinding binding;

    public WatchAllComponent(ComponentObject<?, ?> obj, DCComponent parent) {
        super(obj, parent);
    }

    /**
     * When the strategy returns no action, nothing is executed, so the tap has no effect.
     */
    private void openWatchAll() {
        DCActionObject action = EntityEventsSectionStrategy.Companion
                .createFor(getViewComponentObject())
                .computeWatchAllActionAction(this);
        if (action != null) {
            FavoriteUtils.execute(action);
        }
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        ViewDataBinding inflated = DataBindingUtil.inflate(app.paging.BindingContextKt.toInflater(ctx), LayoutIds.component_watch_all, parent, false);
        // The cast relies on component_watch_all inflating to a ConstraintBinding that exposes
        // watchAllButton.
        binding = (ConstraintBinding) inflated;
        binding.watchAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                openWatchAll();
            }
        });
        return binding.getRoot();
    }

    public static final class WatchAllFactory {

        private WatchAllFactory() {
        }

        public final ViewComponentObject buildWatchAll(List<EntityObject> entities, String strategyType) {
            ViewComponentObject viewComponentObject = new ViewComponentObject(null, 1, null);
            viewComponentObject.setName("WATCH_ALL_COMPONENT");
            viewComponentObject.set("strategy", (Object) strategyType);
            // toMutableList copies the entities into a new list, so later changes to the caller's
            // list do not reach this view object.
            viewComponentObject.setEntities(CollectionsKt.toMutableList((Collection) entities));
            return viewComponentObject;
        }
    }
}
