/*
 * Adapts EventFlow for gallery lists. The constructor passes the grouping, component and
 * decoration functions straight to EventFlow. When exactly one item is selected, its entity's
 * content is opened through FavoriteUtils instead of the inherited selection handling.
 */
package biz.i20.campuzcore.ng.engine.component.gallery.core;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.entity.factory.ActionBuilder;
import app.ui.list.items.EventFlow;
import app.ui.list.items.model.ModelAdapter;
import app.zalvero.list.core.ListComponent;
import app.zalvero.list.datagrouper.EntityGroup;
import app.home.cards.ListEntityComponent;
import app.synopsis.FavoriteUtils;
import biz.i20.data.database.entity.EntityObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GalleryGroupComponent extends EventFlow {
    /**
     * Unlike the other three parameters, dataGrouper gets no null check here. The checks run after
     * super() because Java requires the superclass call first.
     */
    public GalleryGroupComponent(ListComponent listComponent, Function1<? super List<EntityObject>, ? extends List<EntityGroup>> dataGrouper, Function1<? super List<EntityObject>, ? extends List<? extends ListEntityComponent>> componentFactory, Function2<? super Context, ? super List<EntityObject>, ? extends List<? extends RecyclerView.ItemDecoration>> decoratorsFactory) {
        super(listComponent, dataGrouper, componentFactory, decoratorsFactory);
        Intrinsics.checkParameterIsNotNull(listComponent, "listComponent");
        Intrinsics.checkParameterIsNotNull(componentFactory, "componentFactory");
        Intrinsics.checkParameterIsNotNull(decoratorsFactory, "decoratorsFactory");
    }

    // A single selected item opens its content directly
    @Override
    public void onItemsSelected(List<ModelAdapter> list) {
        Intrinsics.checkParameterIsNotNull(list, "items");
        // Any other count, including zero or several items, falls through to the EventFlow
        // behaviour.
        if (list.size() == 1) {
            EntityObject entity = CollectionsKt.first(list).getModel().getEntity();
            // getStringOrEmpty supplies the entity's name, or an empty string when the entity has
            // none.
            FavoriteUtils.execute(ActionBuilder.openContent(entity, entity.getStringOrEmpty("name"), "content"));
            return;
        }
        super.onItemsSelected(list);
    }
}
