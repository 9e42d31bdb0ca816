/*
 * Runs one fixed text filter over a fixed list: rawSearch always returns the excerpt given at
 * construction, and the QueryFilter added in the constructor narrows it to the matching entities.
 */
package app.component.place.cluster;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.search.Filter;
import app.search.Searcher;
import biz.i20.data.database.entity.EntityObject;
import io.reactivex.Single;

/**
 * Searches a fixed excerpt of entities (the places on the map) for a text: an entity matches when
 * its name or address contains the text, ignoring case. A blank text matches every entity.
 */
final class QuerySearcher extends Searcher<String, List<EntityObject>> {
    private final List<EntityObject> excerpt;

    QuerySearcher(List<EntityObject> excerpt, String query) {
        this.excerpt = excerpt;
        addFilter(new QueryFilter(query));
    }

    @Override
    public Single<List<EntityObject>> rawSearch(String query) {
        // The argument is ignored; the text to match was fixed when the searcher was built.
        return Single.just(excerpt);
    }

    private static final class QueryFilter extends Filter<List<EntityObject>> {
        private final String query;

        QueryFilter(String query) {
            super("query");
            // Null becomes empty. Trimming and lower-casing happen once here, so apply compares
            // against text that is already prepared.
            this.query = query == null ? "" : query.trim().toLowerCase(Locale.getDefault());
        }

        @Override
        public List<EntityObject> apply(List<EntityObject> entities) {
            if (query.isEmpty()) {
                return entities;
            }
            List<EntityObject> found = new ArrayList<>();
            for (EntityObject entity : entities) {
                // Name and address are joined with a space before matching, so "cafe main" matches
                // an entity named "Cafe" whose address is "Main St".
                String text = (entity.getStringOrEmpty("name") + " " + entity.getStringOrEmpty("address"))
                        .toLowerCase(Locale.getDefault());
                if (text.contains(query)) {
                    found.add(entity);
                }
            }
            return found;
        }
    }
}
