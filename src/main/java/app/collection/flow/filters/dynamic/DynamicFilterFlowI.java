/*
 * Filter flow that also accepts incoming filters to merge into its current set.
 */
package app.collection.flow.filters.dynamic;

import app.collection.flow.filters.FiltersFlowI;

import biz.i20.data.database.filter.FilterObject;

import java.util.List;

public interface DynamicFilterFlowI extends FiltersFlowI {
   void interceptNewDynamicFilters(List<? extends FilterObject> filtersToIntercept);
}
