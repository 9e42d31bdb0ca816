package app.garterix;

import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Emits the first picked entity, or completes empty when nothing was picked.
 */
final class EntitiesToMaybeFunction implements Function<List<EntityObject>, Maybe<EntityObject>> {
    /**
     * Stateless shared instance.
     */
    public static final EntitiesToMaybeFunction INSTANCE = new EntitiesToMaybeFunction();

    @Override
    public final Maybe<EntityObject> apply(List<EntityObject> entityObjects) {
        return Maybe.create(new EntitiesEmitter(entityObjects));
    }

    EntitiesToMaybeFunction() {
        super();
    }
}
