/*
 * Kotlin function reference whose invoke builds a SoftUpdateManager from one argument; its
 * reflective getters describe it as that class's constructor.
 */
package app.softupdate;

import biz.i20.campuzcore.saas.ZalveroInstance;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Constructor reference to SoftUpdateManager, handed to the instance cache so it can build one
 * manager per ZalveroInstance.
 */
final class ManagerConstructor extends FunctionReference implements Function1 {
    /**
     * Shared singleton: the reference is built with no receiver and keeps no state, so one
     * instance serves every call.
     */
    public static final ManagerConstructor INSTANCE = new ManagerConstructor();

    ManagerConstructor() {
        super(1);
    }

    @Override
    public final SoftUpdateManager invoke(Object p1) {
        // A null argument fails here before the cast, and a non-ZalveroInstance argument fails the
        // cast with ClassCastException.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return new SoftUpdateManager((ZalveroInstance) p1);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SoftUpdateManager.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/campuzcore/saas/ZalveroInstance;)V";
    }
}
