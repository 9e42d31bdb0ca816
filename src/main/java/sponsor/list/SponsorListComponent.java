/*
 * A sponsor list component that can show its entities grouped by filter view modes. It holds the
 * shared state that the loader, filter matcher and grouper read and write: the view modes taken
 * from its configuration, a map from view mode to entity ids, and a list of ids that have no view
 * mode. howToFlow builds the data flow, in which a SponsorListLoader fills that state on each
 * generate. groupDataEntity then reads the state through SponsorEntityGrouper. When view modes
 * exist, the layout becomes a two-column staggered grid.
 */
package sponsor.list;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import app.ui.component.DCComponent;
import collection.flow.model.CollectionModelFlowI;
import collection.flow.model.SimpleCollectionModelFlow;
import app.collection.remote.generator.MergedCollectionGenerator;
import app.collection.remote.generator.RemoteGenerator;
import app.zalvero.list.core.ListComponent;
import app.zalvero.list.datagrouper.EntityGroup;
import app.home.cards.ListEntityComponent;
import app.ui.component.factory.GridComponentFactory;
import app.ui.component.factory.ListComponentFactory;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SponsorListComponent extends ListComponent {
    public static final SponsorListComponent.Companion Companion = new SponsorListComponent.Companion((DefaultConstructorMarker)null);
    /**
     * Filled by SponsorFilterMatcher and cleared by SponsorListLoader at the start of each
     * generate. The groups still follow the order of viewModes, not the order of this map.
     */
    private final Map<EntityObject, List<Integer>> viewModeToEntities;
    private final List<Integer> viewModlessEntities;
    /**
     * Read once in the constructor, so later changes to the configuration object are not seen
     * here.
     */
    private final List<EntityObject> viewModes;

    @Override
    protected CollectionModelFlowI howToFlow() {
        // The loader gets this component so that it can reset and refill the shared view mode
        // state.
        SponsorListLoader generator = new SponsorListLoader(this);
        RemoteGenerator remoteGenerator = RemoteGenerator.Companion.create(this.getViewComponentObject(), AndroidSchedulers.mainThread());
        SimpleCollectionModelFlow.Companion companion = SimpleCollectionModelFlow.Companion;
        // The local merged generator combines the local filter loader with the remote generator,
        // and both of them deliver their results on the main thread.
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // 58 is the mask of the arguments left at their default values
        return SimpleCollectionModelFlow.Companion.create$default(companion, this, null, new MergedCollectionGenerator(generator, remoteGenerator, mainThread), null, null, null, 58, null);
    }

    public final Map<EntityObject, List<Integer>> getViewModeToEntities() {
        return this.viewModeToEntities;
    }

    public final List<EntityObject> getViewModes() {
        return this.viewModes;
    }

    public final List<Integer> getViewModlessEntities() {
        return this.viewModlessEntities;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context ctx) {
        RecyclerView.LayoutManager layoutManager;
        // The choice depends only on whether view modes are configured, and it matches the
        // grouping done in groupDataEntity.
        if (this.viewModes.isEmpty()) {
            layoutManager = super.createLayoutManager(ctx);
        } else {
            layoutManager = new StaggeredGridLayoutManager(2, this.getOrientation());
        }

        return layoutManager;
    }

    @Override
    protected ListEntityComponent createItem(ViewComponentObject itemObj) {
        // Only the exact value "grid" selects the grid factory, and any other or missing view mode
        // selects the list factory.
        return (Intrinsics.areEqual(itemObj.getStringOrEmpty("viewMode"), "grid")
                ? new GridComponentFactory()
                : new ListComponentFactory()).createComponent(itemObj, this);
    }

    @Override
    public List<EntityGroup> groupDataEntity(List<EntityObject> data) {
        // A new grouper is made on each call. It keeps no state of its own and only reads this
        // component's maps.
        return (new SponsorEntityGrouper(this)).groupEntities(data);
    }

    public SponsorListComponent(ViewComponentObject obj, DCComponent parent) {
        super(obj, parent);
        this.viewModeToEntities = (Map)(new LinkedHashMap());
        this.viewModlessEntities = (List)(new ArrayList());
        this.viewModes = this.getViewComponentObject().getFilterViewmodes();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
