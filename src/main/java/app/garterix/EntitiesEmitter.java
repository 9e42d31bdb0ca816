/*
 * Maybe source over a list of entities that succeeds with the first element, or completes without
 * a value when the list is empty.
 */
package app.garterix;

import biz.i20.data.database.entity.EntityObject;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.List;

final class EntitiesEmitter implements MaybeOnSubscribe<EntityObject> {
    private final List<EntityObject> entities;

    @Override
    public final void subscribe(MaybeEmitter<EntityObject> emitter) {
        // Only index 0 is emitted; any further entities in the list are ignored.
        if (entities.isEmpty()) {
            emitter.onComplete();
        } else {
            emitter.onSuccess(entities.get(0));
        }
    }

    EntitiesEmitter(List<EntityObject> entities) {
        super();
        this.entities = entities;
    }
}
