/*
 * Defines the events section as a list component. Its data source is built from the section
 * strategy resolved from its view object, and its list view is an EntityEventsListFlow wired with
 * bound references to this component's grouping, component-mapping and decoration methods.
 * Grouping is by date through DateGrouper. The nested factory builds the view objects that
 * describe such a section for an entity, a user or a place; they differ only in the strategy name
 * they store.
 */
package app.ui.ixlatra;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.component.DCComponent;
import collection.flow.model.CollectionDataSource;
import collection.flow.model.SimpleCollectionModelFlow;
import app.ui.list.items.EventFlow;
import app.zalvero.list.core.ListComponent;
import app.zalvero.list.datagrouper.DateGrouper;
import app.zalvero.list.datagrouper.EntityGroup;
import app.home.cards.ListEntityComponent;
import app.place.util.Place;
import app.ixlatra.strategy.EntityEventsSectionStrategy;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.object.wrap.user.User;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import java.util.List;

public final class EntityEventsSectionComponent extends ListComponent {

    /**
     * Stateless and with a private constructor, so this field is the only instance.
     */
    public static final EventsSectionFactory factory = new EventsSectionFactory();

    public EntityEventsSectionComponent(ViewComponentObject obj, DCComponent parent) {
        super(obj, parent);
    }

    @Override
    protected CollectionDataSource createCollectionModelFlow() {
        EntityEventsSectionStrategy strategy = EntityEventsSectionStrategy.Companion.createFor(getViewComponentObject());
        return SimpleCollectionModelFlow.Companion.create$default(SimpleCollectionModelFlow.Companion, this, null, strategy, null, null, null, 58, null);
    }

    @Override
    protected EventFlow howToListView() {
        // These local reference classes expose this component's methods as Kotlin Function1 or
        // Function2 values; each holds the component as its receiver and forwards calls to it.
        final class GroupEntitiesRef extends FunctionReference implements Function1 {
            GroupEntitiesRef(EntityEventsSectionComponent component) {
                super(1, component);
            }

            @Override
            public final String getName() {
                return "groupDataEntity";
            }

            public final List<EntityGroup> invoke(List<EntityObject> p1) {
                return ((EntityEventsSectionComponent) receiver).groupDataEntity(p1);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((List<EntityObject>) o);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(EntityEventsSectionComponent.class);
            }

            @Override
            public final String getSignature() {
                return "groupDataEntity(Ljava/util/List;)Ljava/util/List;";
            }
        }
        // Passed as the flow's component factory; it casts the untyped argument to an entity list
        // and forwards it to mapEntitiesToComponents on the receiver.
        final class MapEntitiesToComponentsRef extends FunctionReference implements Function1 {
            MapEntitiesToComponentsRef(EntityEventsSectionComponent component) {
                super(1, component);
            }

            @Override
            public final String getName() {
                return "mapEntitiesToComponents";
            }

            public final List invoke(List<EntityObject> p1) {
                return ((EntityEventsSectionComponent) receiver).mapEntitiesToComponents(p1);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((List<EntityObject>) o);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(EntityEventsSectionComponent.class);
            }

            @Override
            public final String getSignature() {
                return "mapEntitiesToComponents(Ljava/util/List;)Ljava/util/List;";
            }
        }
        // Two-argument reference passed as the flow's decorations factory; it takes a context and
        // the entity list and forwards both to computeItemDecorations.
        final class ComputeItemDecorationsRef extends FunctionReference implements Function2 {
            ComputeItemDecorationsRef(EntityEventsSectionComponent component) {
                super(2, component);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                return invoke((Context) o, (List<EntityObject>) o1);
            }

            @Override
            public final String getName() {
                return "computeItemDecorations";
            }

            public final List<RecyclerView.ItemDecoration> invoke(Context p1, List<EntityObject> p2) {
                return ((EntityEventsSectionComponent) receiver).computeItemDecorations(p1, p2);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(EntityEventsSectionComponent.class);
            }

            @Override
            public final String getSignature() {
                return "computeItemDecorations(Landroid/content/Context;Ljava/util/List;)Ljava/util/List;";
            }
        }
        // Argument order follows the EntityEventsListFlow constructor: grouper, component factory,
        // decorations factory.
        return new EntityEventsListFlow(this, new GroupEntitiesRef(this), new MapEntitiesToComponentsRef(this), new ComputeItemDecorationsRef(this));
    }

    @Override
    public List<EntityGroup> groupDataEntity(List<EntityObject> data) {
        return new DateGrouper(getContext(), true).groupEntities(data);
    }

    public static final class EventsSectionFactory {

        private EventsSectionFactory() {
        }

        /**
         * Uses the strategy name "default".
         */
        public final ViewComponentObject createForEntity(EntityObject entity) {
            return createForEntityWithStrategy(entity, "default");
        }

        /**
         * Each call builds a new view object named PLACE_EVENTS_SECTION_COMPONENT that holds the
         * strategy name under "strategy" and the target entity; this is the view object a section
         * later passes to EntityEventsSectionStrategy.createFor.
         */
        public final ViewComponentObject createForEntityWithStrategy(EntityObject e, String strategyType) {
            ViewComponentObject vco = new ViewComponentObject(null, 1, null);
            vco.setName("PLACE_EVENTS_SECTION_COMPONENT");
            vco.set("strategy", (Object) strategyType);
            vco.setEntity(e);
            return vco;
        }

        public final ViewComponentObject createForUser(User user) {
            // Picks "user_me" when the user is the current one and "user_another" otherwise.
            return createForEntityWithStrategy(user.getEntity(), user.isMe() ? "user_me" : "user_another");
        }

        public final ViewComponentObject createForPlace(Place place) {
            // Place sections always use the "place" strategy.
            return createForEntityWithStrategy(place.getEntity(), "place");
        }
    }
}
