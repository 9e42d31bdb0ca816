/*
 * Keeps the entities that share at least one role id with a fixed list of settings roles.
 * filterData first maps those roles to their ids. It then keeps each entity whose roles have a
 * non-empty intersection with the ids, returning a new list in input order. apply casts its input
 * to a list and delegates to filterData.
 */
package filter;

import biz.i20.data.database.entity.EntityObject;

import app.user.SettingsRole;
import app.search.Filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RelTypeFilter extends Filter {

  private final List<SettingsRole> relTypes;

  public RelTypeFilter(List<SettingsRole> relTypes) {
    super("RelTypeFilter");
    Intrinsics.checkParameterIsNotNull(relTypes, "relTypes");
    this.relTypes = relTypes;
  }

  public List<EntityObject> filterData(List<EntityObject> data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    Iterable relTypeItems = (Iterable) relTypes;
    // The list is presized from the role list's size, or to 10 if it were not a Collection.
    Collection relTypeValues = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(relTypeItems, 10)));
    Iterator iterator = relTypeItems.iterator();

    while (iterator.hasNext()) {
      Object item = iterator.next();
      relTypeValues.add(((SettingsRole) item).getId());
    }

    List roles = (List) relTypeValues;
    Collection matches = (Collection) (new ArrayList());

    for (Object element : data) {
      // For example, an entity with roles [1, 3] against ids [3, 5] intersects in [3] and is kept.
      // An empty role list keeps nothing.
      if (!CollectionsKt.intersect((Iterable) ((EntityObject) element).getRoles(),
          (Iterable) roles).isEmpty()) {
        matches.add(element);
      }
    }

    return (List) matches;
  }

  @Override public String toString() {
    return CollectionsKt.joinToString(relTypes, ", ", "", "", -1, "...", null);
  }

  @Override public Object apply(Object data) {
    return (Object) filterData((List) data);
  }
}
