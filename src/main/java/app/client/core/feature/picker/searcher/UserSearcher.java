/*
 * Searches the stored users. The search takes no parameters and emits every stored entity of type
 * "user". The Searcher base runs the search once its parameters are set.
 */
package app.client.core.feature.picker.searcher;

import app.access.filter.ContentManager;
import app.search.Searcher;
import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

/**
 * Searches the users stored in the local database; the user picker narrows the result with its
 * name and role filters.
 */
public final class UserSearcher extends Searcher<Unit, List<EntityObject>> {

    public UserSearcher() {
        super();
        // Starts the search at once, so the picker shows the users as soon as it is bound.
        setRawSearchParameters(Unit.INSTANCE);
    }

    @Override
    public Single<List<EntityObject>> rawSearch(Unit parameters) {
        // fromCallable defers the database read until the Single is subscribed, and every
        // subscription reads again.
        return Single.fromCallable(() -> ContentManager.INSTANCE.getEntitiesByType("user"));
    }
}
