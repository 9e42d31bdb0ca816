/*
 * AccessInteractor.Companion passes the shared INSTANCE to its carrier. The untyped invoke casts
 * its argument and forwards to the typed one, which rejects null and calls the AccessInteractor
 * constructor. getName, getOwner and getSignature describe that constructor: the name "<init>" on
 * AccessInteractor, taking a ZalveroInstance and returning void.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import biz.i20.campuzcore.saas.ZalveroInstance;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Function object that builds an AccessInteractor from a ZalveroInstance. The remaining methods
 * describe the constructor for reflection.
 */
final class InteractorFactory extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {

    public static final InteractorFactory INSTANCE = new InteractorFactory();

    InteractorFactory() {
        super(1);
    }

    public final AccessInteractor invoke(ZalveroInstance p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return new AccessInteractor(p1);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(AccessInteractor.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/campuzcore/saas/ZalveroInstance;)V";
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((ZalveroInstance) p1);
    }
}
