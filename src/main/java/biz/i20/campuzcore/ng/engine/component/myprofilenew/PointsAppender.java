/*
 * Edit callback that adds one points entry, holding the fixed value given at construction, to a
 * DCEntityModel's points list; UserVerifier passes it to an entity's edit call.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.model.primitive.IntObject;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PointsAppender extends Lambda implements Function2 {
    final int points;

    PointsAppender(int points) {
        super(2);
        this.points = points;
    }

    /**
     * Casts both untyped arguments and returns Unit, because a two-argument Kotlin function must
     * return a value.
     */
    public Object invoke(Object realm, Object model) {
        addPointsEntry((Realm) realm, (DCEntityModel) model);
        return Unit.INSTANCE;
    }

    public final void addPointsEntry(Realm realm, DCEntityModel model) {
        // The Realm argument is unused, yet a null Realm still throws.
        Intrinsics.checkParameterIsNotNull(realm, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Each invocation appends a new entry, so running it twice adds two entries.
        model.getPoints().add(new IntObject(this.points));
    }
}
