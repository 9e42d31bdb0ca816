/*
 * Turns a DCActionObject into a no-argument callable. Calling invoke hands the stored object to
 * FavoriteUtils.execute and yields Unit. The overrides for name, owner and signature report the
 * target function to Kotlin reflection and reference equality. The bound receiver set in the
 * constructor is the only state.
 */
package app.event.options.assemblers;

import app.synopsis.FavoriteUtils;

import biz.i20.data.database.entity.DCActionObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class MapAction extends FunctionReference implements Function0 {
    MapAction(DCActionObject dCActionObject) {
        // Zero is the arity expected by Function0, and the action object is stored as the bound
        // receiver.
        super(0, dCActionObject);
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final String getName() {
        return "execute";
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        invokeExecute();
        return Unit.INSTANCE;
    }

    public final void invokeExecute() {
        FavoriteUtils.execute((DCActionObject) receiver);
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(FavoriteUtils.class, "campuzcore_release");
    }

    @Override // kotlin.jvm.internal.CallableReference
    public final String getSignature() {
        return "execute(Lbiz/i20/data/database/object/DCActionObject;)V";
    }
}
