/*
 * Dynamic filter flow, starting empty and ungated, that discards FilterDate instances before
 * merging, so date filters never enter its set.
 */
package app.collection.flow.filters.dynamic;

import biz.i20.data.database.filter.FilterDate;
import biz.i20.data.database.filter.FilterObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NonEntityFilterFlow extends DynamicFilterFlow {

   public NonEntityFilterFlow() {
      super((List)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   @Override
   public void interceptNewDynamicFilters(List<? extends FilterObject> filtersToIntercept) {
      // Non-date filters keep their order; if every incoming filter is a date, the empty batch
      // causes no notification.
      Collection kept = (Collection)(new ArrayList());
      Iterator<? extends FilterObject> iterator = filtersToIntercept.iterator();

      while(iterator.hasNext()) {
         FilterObject element = iterator.next();
         if (!(element instanceof FilterDate)) {
            kept.add(element);
         }
      }

      super.interceptNewDynamicFilters((List)kept);
   }
}
