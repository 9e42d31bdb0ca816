/*
 * Deferred supplier for a place's default click action: invoke builds the ActionBuilder default
 * action for the place's entity each time it is called.
 */
package app.event.admin;

import app.entity.factory.ActionBuilder;
import app.place.util.Place;
import biz.i20.data.database.entity.DCActionObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrimaryActionSupplier extends Lambda<DCActionObject> implements Function0<DCActionObject> {
    final Place place;

    @Override
    public final DCActionObject invoke() {
        return ActionBuilder.defaultAction(place.getEntity());
    }

    PrimaryActionSupplier(Place place) {
        super(0);
        this.place = place;
    }
}
