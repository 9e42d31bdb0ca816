/*
 * Contract for turning a flat entity list into headed groups.
 */
package app.zalvero.list.datagrouper;

import biz.i20.data.database.entity.EntityObject;
import java.util.List;

public interface EntityGrouper {
   List<EntityGroup> groupEntities(List<EntityObject> data);
}
