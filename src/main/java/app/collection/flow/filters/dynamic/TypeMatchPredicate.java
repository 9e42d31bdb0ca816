/*
 * Predicate passing a filter list only when at least one filter reports isType for the required
 * type; DynamicFilterFlow uses it to gate filter-set emissions.
 */
package app.collection.flow.filters.dynamic;

import biz.i20.data.database.filter.FilterObject;

import io.reactivex.functions.Predicate;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class TypeMatchPredicate<T> implements Predicate<List<? extends FilterObject>> {
   final String requiredType;

   TypeMatchPredicate(String requiredType) {
      this.requiredType = requiredType;
   }

   @Override
   public final boolean test(List<? extends FilterObject> filters) {
      boolean found = false;
      boolean result;
      // An empty list fails at once.
      if (filters instanceof Collection && filters.isEmpty()) {
         result = found;
      } else {
         Iterator<? extends FilterObject> iterator = filters.iterator();

         // Scans until the first matching filter and then yields true; running out of elements
         // returns false.
         do {
            result = found;
            if (!iterator.hasNext()) {
               return result;
            }
         } while(!iterator.next().isType(this.requiredType));

         result = true;
      }

      return result;
   }
}
