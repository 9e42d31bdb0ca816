/*
 * Replaces a list of zero or one item with a direct screen change. processItems reads the parent
 * component's "name" and, when the parent is a ScreenComponent, its "footer" region. With no item
 * or one item it builds a replace-screen action through create and runs it via FavoriteUtils; with
 * two or more it hands the items to EventFlow's own processing. The constructor forwards the
 * grouping, component and decoration functions to EventFlow.
 */
package app.ui.component.list.vote;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.entity.factory.ActionBuilder;
import app.ui.component.DCComponent;
import app.ui.list.items.EventFlow;
import app.ui.list.items.model.ModelAdapter;
import app.zalvero.list.core.ListComponent;
import app.zalvero.list.datagrouper.EntityGroup;
import app.home.cards.ListEntityComponent;
import app.screen.component.ScreenComponent;
import app.synopsis.FavoriteUtils;
import biz.i20.data.database.entity.ComponentObject;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

    public final class ListFooterComponent extends EventFlow {

        @Override
        public void processItems(List<ModelAdapter> items) {
            Intrinsics.checkParameterIsNotNull(items, "items");
            DCComponent parent = this.getListComponent().getParentComponent();
            ComponentObject<?, ?> componentObject;
            // Null when there is no parent or the parent has no component object; otherwise it
            // becomes the name of the new content component.
            String spaceId = parent != null && (componentObject = parent.getComponentObject()) != null ? componentObject.getStringOrNull("name") : null;
            // Only a ScreenComponent parent supplies a footer; for any other parent the new screen
            // is built without one.
            RegionObject footer = parent instanceof ScreenComponent ? ((ScreenComponent)parent).getScreenObject().getRegion("footer") : null;
            DCActionObject action;

            // No item or a single item opens its action directly instead of a list
            switch(items.size()) {
                // No type is passed, so create adds no content component and the screen holds at
                // most the footer region.
                case 0:
                    action = create(null, null, spaceId, footer);
                    break;
                case 1:
                    ComponentObject<?, ?> component = items.get(0).getModel().getComponentObject();
                    // Example: one item whose component has type "news" and id 7 yields a content
                    // component of type "news" with id 7, named spaceId.
                    action = create(Integer.valueOf(component.getId()), component.getType(), spaceId, footer);
                    break;

                default:
                    // Returns early, so the list is shown normally and no action is executed.
                    super.processItems(items);
                    return;
            }

            // Reached only from the zero-item and one-item cases, which share this single
            // execution.
            FavoriteUtils.execute(action);
        }

        /**
         * Replaces the screen with one showing the given component (when there is one) in the
         * space's name, keeping the list screen's footer region.
         */
        private static DCActionObject create(Integer id, String type, String spaceId, RegionObject footer) {
            DCScreenComponentObject screen = new DCScreenComponentObject("content");
            if (type != null) {
                ViewComponentObject content = new ViewComponentObject();
                content.setType(type);
                content.setName(spaceId);
                if (id != null) {
                    content.setId(id);
                }
                screen.addToRegion("content", content, false);
            }
            if (footer != null) {
                screen.addRegion(footer);
            }
            return ActionBuilder.replaceWith(screen);
        }

        public ListFooterComponent(ListComponent listComponent,
                Function1<? super List<EntityObject>, ? extends List<EntityGroup>> groupData,
                Function1<? super List<EntityObject>, ? extends List<? extends ListEntityComponent>> componentFactory,
                Function2<? super Context, ? super List<EntityObject>, ? extends List<? extends RecyclerView.ItemDecoration>> decoratorsFactory) {
            // Java requires the super call first, so these checks run only after EventFlow already
            // holds the arguments.
            super(listComponent, groupData, componentFactory, decoratorsFactory);
            Intrinsics.checkParameterIsNotNull(listComponent, "listComponent");
            Intrinsics.checkParameterIsNotNull(componentFactory, "componentFactory");
            Intrinsics.checkParameterIsNotNull(decoratorsFactory, "decoratorsFactory");
        }
    }
