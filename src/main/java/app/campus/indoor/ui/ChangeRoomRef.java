/*
 * Wraps IndoorMapComponent's room change as a one-argument Kotlin function value, with name and
 * signature metadata for reflection, so it can be handed to the room dialog. Invoking it casts the
 * argument to EntityObject, passes it to applyRoomChange on the bound receiver component and
 * returns Unit.
 */
package app.campus.indoor.ui;

import biz.i20.data.database.entity.EntityObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ChangeRoomRef extends FunctionReference implements Function1 {
    ChangeRoomRef(IndoorMapComponent receiver) {
        super(1, receiver);
    }

    @Override
    public final String getName() {
        return "changeRoom";
    }

    @Override
    public final String getSignature() {
        return "changeRoom(Lbiz/i20/data/database/object/EntityObject;)V";
    }

    public final void roomSelected(EntityObject p1) {
        IndoorMapComponent.applyRoomChange((IndoorMapComponent) receiver, p1);
    }

    @Override
    public Object invoke(Object o) {
        roomSelected((EntityObject) o);
        // A Kotlin function that returns nothing still has to return an object from invoke, and
        // that object is Unit.
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(IndoorMapComponent.class);
    }
}
