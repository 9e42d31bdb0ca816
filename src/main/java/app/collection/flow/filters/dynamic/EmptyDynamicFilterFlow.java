/*
 * Dynamic filter flow with no initial filters and no type gate (mask 3) whose filtering yields an
 * empty list until at least one filter is present.
 */
package app.collection.flow.filters.dynamic;

import biz.i20.data.database.entity.EntityObject;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyDynamicFilterFlow extends DynamicFilterFlow {

   public EmptyDynamicFilterFlow() {
      super((List)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   @Override
   public List<EntityObject> filterEntities(List<EntityObject> entities) {
      return this.getFilters().isEmpty() ? Collections.<EntityObject>emptyList() : super.filterEntities(entities);
   }
}
