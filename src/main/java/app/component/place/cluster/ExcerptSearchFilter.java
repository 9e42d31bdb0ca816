/*
 * RxJava mapping step that turns each search query string into the entries of a fixed excerpt list
 * that match it.
 */
package app.component.place.cluster;

import app.search.Searcher;

import biz.i20.data.database.entity.EntityObject;

import io.reactivex.functions.Function;

import java.util.List;

import org.jetbrains.annotations.NotNull;

final class ExcerptSearchFilter<T, R> implements Function {
    final List searchExcerpt;
    
    ExcerptSearchFilter(List searchExcerpt) {
        super();
        this.searchExcerpt = searchExcerpt;
    }

    @Override
    public Object apply(Object o) {
        return filterExcerpts((String) o);
    }
    
    @NotNull
    public final List<EntityObject> filterExcerpts(@NotNull
    String searchQuery) {
        // A fresh searcher per query is needed because the query is given at construction; the
        // same excerpt is filtered every time.
        Searcher searcher = new QuerySearcher(searchExcerpt, searchQuery);
        return (List) searcher.applyFilters(searchExcerpt);
    }
}
