/*
 * Keeps the entities whose display name contains a query string, ignoring case. filterData and
 * apply both run filterList, which returns the input list itself when the query is blank.
 * Otherwise it builds a new list of the matches, in input order, using matchesName. matchesName
 * picks which name to test according to the entity's type before the substring check.
 */
package filter;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.Group;
import biz.i20.data.database.object.wrap.user.User;

import app.search.Filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NameFilter extends Filter {

  private final String query;

  public NameFilter(String query) {
    super("NameFilter");
    Intrinsics.checkParameterIsNotNull(query, "query");
    this.query = query;
  }

  public List<EntityObject> filterData(List<EntityObject> data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    return filterList(data, query);
  }

  private List<EntityObject> filterList(List<EntityObject> list,
      String query) {
    List<EntityObject> result;
    // Blank means empty or only whitespace; for example, "  " keeps every entity, and the same
    // list instance is returned.
    if (StringsKt.isBlank((CharSequence) query) ^ true) {
      Collection matches = (Collection) (new ArrayList());

      for (EntityObject entity : list) {
        if (matchesName(entity, query)) {
          matches.add(entity);
        }
      }

      result = (List) matches;
    } else {
      result = list;
    }

    return result;
  }

  private boolean matchesName(EntityObject entity, String query) {
    String fullName;
    switch (entity.getType()) {
      case "group":
        fullName = new Group(entity).getName();
        break;

      case "user":
        fullName = new User(entity).getFullName();
        break;

      default:
        // Any other type reads the raw "name" field. For example, the query "ann" matches
        // "Joanna".
        fullName = entity.getString("name");
    }

    return StringsKt.contains((CharSequence) fullName, (CharSequence) query, true);
  }

  @Override public String toString() {
    return query;
  }

  @Override public Object apply(Object data) {
    return (Object) filterData((List) data);
  }
}
