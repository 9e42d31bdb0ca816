/*
 * Keeps an ordered list of filter objects, optionally seeded with copies of a parent state's
 * filters. Filters are added or replaced in place by matching with isSameFilter, and a search
 * query becomes a substring filter that is flagged for deletion when its trimmed text is too short
 * or blank. Adding, replacing or deleting does not emit anything; callers must call notifyChanged
 * afterwards to push the list to this state's subject and to the parent's.
 */
package app.entity.cache;

import app.search.filter.FilterFactory;
import biz.i20.data.database.filter.FilterObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FilterState {

  private final List<FilterObject> filters;
  /**
   * Null for a root state; when set, it supplies the initial filters and receives change
   * notifications.
   */
  private final app.entity.cache.FilterState parent;
  private final io.reactivex.subjects.BehaviorSubject<List<FilterObject>> filtersSubject;

  /**
   * The parent's subject receives this child's list, not its own, and the parent's stored filters
   * are not changed.
   */
  public final void notifyChanged() {
    app.entity.cache.FilterState parentState = this.parent;
    if (parentState != null) {
      io.reactivex.subjects.BehaviorSubject<List<FilterObject>> parentSubject = parentState.filtersSubject;
      if (parentSubject != null) {
        parentSubject.onNext(this.filters);
      }
    }

    this.filtersSubject.onNext(this.filters);
  }

  // Replaces the stored filter that matches the given one, or appends it
  public final void addOrReplaceFilter(FilterObject filter) {
    Intrinsics.checkParameterIsNotNull(filter, "filter");
    // A linear scan for the first stored filter that matches; index ends as its position, or -1
    // when none matches.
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

    // With filters [A, B] and a new filter matching B, index is 1 and B is replaced in place; with
    // no match, the filter is appended at position 2.
    List<FilterObject> filters = this.filters;
    if (index > -1) {
      filters.set(index, filter);
    } else {
      filters.add(filter);
    }

  }

  public final void setSearchQuery(String query) {
    Intrinsics.checkParameterIsNotNull(query, "query");
    // A minimum length of 0 means any non-blank text gives an active filter.
    this.setSearchQueryWithMinLength(query, 0);
  }

  public final void setSearchQueryWithMinLength(String query, int minTextLength) {
    Intrinsics.checkParameterIsNotNull(query, "query");
    // Calls the factory through its default-argument bridge; mask 2 makes the second argument take
    // its default.
    FilterObject filter = FilterFactory.byType$default(FilterFactory.INSTANCE,
        "substring", null, 2, (Object) null);
    // Trimming happens before both the stored text and the length check, so surrounding spaces
    // never count.
    String filterText = StringsKt.trim((CharSequence) query).toString();
    filter.put("SEARCH_TEXT", filterText);
    filter.put("minTextLength", minTextLength);
    boolean isDeleteFilter;
    // For query "  ab " with minimum 3, the trimmed text "ab" has length 2, so the filter is
    // flagged for deletion; "abc" passes.
    if (filterText.length() >= minTextLength && !StringsKt.isBlank((CharSequence) filterText)) {
      isDeleteFilter = false;
    } else {
      isDeleteFilter = true;
    }

    filter.put("IS_DELETE_FILTER", isDeleteFilter);
    // A later query replaces an earlier substring filter whenever isSameFilter treats the two as
    // the same.
    this.addOrReplaceFilter(filter);
  }

  public final List<FilterObject> getFilters() {
    return this.filters;
  }

  /**
   * Mutates the caller's object, setting its delete flag and emptying its identifiers, before
   * storing it.
   */
  public final void deleteFilter(FilterObject filter) {
    Intrinsics.checkParameterIsNotNull(filter, "filter");
    filter.put("IS_DELETE_FILTER", true);
    filter.getIdentifiers().clear();
    this.addOrReplaceFilter(filter);
  }

  public final io.reactivex.subjects.BehaviorSubject<List<FilterObject>> getFiltersSubject() {
    return this.filtersSubject;
  }

  public FilterState(app.entity.cache.FilterState parent) {
    super();
    this.parent = parent;
    this.filters = new ArrayList<>();
    io.reactivex.subjects.BehaviorSubject<List<FilterObject>> subject = io.reactivex.subjects.BehaviorSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.create()");
    this.filtersSubject = subject;
    List<FilterObject> children;
    Iterable<FilterObject> parentFilters;
    // The child holds the results of copy() rather than the parent's instances.
    if (this.parent != null && (parentFilters = this.parent.getFilters()) != null) {
      // Start from copies of the parent's filters
      children = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parentFilters, 10));
      for (FilterObject item : parentFilters) {
        children.add(item.copy());
      }
    } else {
      children = CollectionsKt.emptyList();
    }

    // An emission happens only when there are inherited filters, so a root state's subject has no
    // value until notifyChanged.
    if (!children.isEmpty()) {
      this.filters.addAll(children);
      this.filtersSubject.onNext(children);
    }
  }

}
