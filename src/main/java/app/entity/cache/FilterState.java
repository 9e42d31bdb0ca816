package app.entity.cache;

import app.search.filter.FilterFactory;
import biz.i20.data.database.filter.FilterObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k.d0.n_2;
import k.i0.d.j_2;
import k.o0.m_2;

/**
 * Ordered filter list, at most one entry per isSameFilter match, optionally derived from a parent
 * state.
 */
public final class FilterState {

  private final List<FilterObject> filters;
  private final app.entity.cache.FilterState parent;
  private final i.e.o0.a<List<FilterObject>> filtersSubject;

  /**
   * The parent's subject is sent this state's list, so parent subscribers see the child's filters.
   */
  public final void notifyChanged() {
    app.entity.cache.FilterState parentState = this.parent;
    if (parentState != null) {
      i.e.o0.a<List<FilterObject>> parentSubject = parentState.filtersSubject;
      if (parentSubject != null) {
        parentSubject.b(this.filters);
      }
    }

    this.filtersSubject.b(this.filters);
  }

  // Replaces the stored filter that matches the given one, or appends it
  public final void addOrReplaceFilter(FilterObject filter) {
    j_2.b(filter, "filter");
    // Linear scan for the first entry matching the new filter; index ends at -1 when none does.
    Iterator<FilterObject> iterator = this.filters.iterator();

    int index = 0;
    while (true) {
      if (!iterator.hasNext()) {
        index = -1;
        break;
      }

      if (iterator.next().isSameFilter(filter)) {
        break;
      }

      ++index;
    }

    List<FilterObject> filters = this.filters;
    if (index > -1) {
      filters.set(index, filter);
    } else {
      filters.add(filter);
    }

  }

  /**
   * Minimum length 0, so only blank text marks the filter for deletion.
   */
  public final void setSearchQuery(String query) {
    j_2.b(query, "query");
    this.setSearchQueryWithMinLength(query, 0);
  }

  public final void setSearchQueryWithMinLength(String query, int minTextLength) {
    j_2.b(query, "query");
    FilterObject filter = FilterFactory.byType$default(FilterFactory.INSTANCE,
        "substring", (String) null, 2, (Object) null);
    // Text is trimmed first; for example "  ab " is stored as "ab" with length 2.
    String filterText = m_2.e((CharSequence) query).toString();
    filter.put("SEARCH_TEXT", filterText);
    filter.put("minTextLength", minTextLength);
    boolean isDeleteFilter;
    // Text shorter than minTextLength, or blank, turns the filter into a delete marker instead of
    // a search.
    if (filterText.length() >= minTextLength && !m_2.a((CharSequence) filterText)) {
      isDeleteFilter = false;
    } else {
      isDeleteFilter = true;
    }

    filter.put("IS_DELETE_FILTER", isDeleteFilter);
    // Replaces any earlier substring filter rather than stacking queries.
    this.addOrReplaceFilter(filter);
  }

  public final List<FilterObject> getFilters() {
    return this.filters;
  }

  /**
   * Deletion keeps the entry but flags it and clears its identifiers, so consumers see an explicit
   * removal.
   */
  public final void deleteFilter(FilterObject filter) {
    j_2.b(filter, "filter");
    filter.put("IS_DELETE_FILTER", true);
    filter.getIdentifiers().clear();
    this.addOrReplaceFilter(filter);
  }

  public final i.e.o0.a<List<FilterObject>> getFiltersSubject() {
    return this.filtersSubject;
  }

  public FilterState(app.entity.cache.FilterState parent) {
    super();
    this.parent = parent;
    this.filters = new ArrayList<>();
    i.e.o0.a<List<FilterObject>> subject = i.e.o0.a.q();
    j_2.a(subject, "BehaviorSubject.create()");
    this.filtersSubject = subject;
    List<FilterObject> children;
    Iterable<FilterObject> parentFilters;
    // Parent filters are copied, so editing them here does not change the parent's objects.
    if (this.parent != null && (parentFilters = this.parent.getFilters()) != null) {
      // Start from copies of the parent's filters
      children = new ArrayList<>(n_2.a(parentFilters, 10));
      for (FilterObject item : parentFilters) {
        children.add(item.copy());
      }
    } else {
      children = n_2.a();
    }

    // Nothing is emitted when there is nothing inherited, leaving the subject with no value.
    if (!children.isEmpty()) {
      this.filters.addAll(children);
      this.filtersSubject.b(children);
    }
  }

}
