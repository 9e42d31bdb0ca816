/*
 * Kotlin function reference that builds an ApiManager from an AppInstance, so that constructor can
 * be passed wherever a one-argument function is expected; the untyped invoke casts its argument
 * and forwards to the typed one.
 */
package app.network;

import biz.i20.campuzcore.saas.AppInstance;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KDeclarationContainer;

/**
 * Function reference to the ApiManager constructor that takes an AppInstance. getName(), getOwner() and getSignature()
 * report its name, owner class and signature.
 */
final class AppInstanceFactory extends FunctionReference implements Function1 {
    public static final AppInstanceFactory INSTANCE = new AppInstanceFactory();

    AppInstanceFactory() {
        // Arity 1, matching the single AppInstance parameter.
        super(1);
    }

    public final ApiManager invoke(AppInstance p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return new ApiManager(p1);
    }

    @Override
    public final String getName() {
        // "<init>" is the JVM name of a constructor.
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ApiManager.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/campuzcore/saas/AppInstance;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not an AppInstance fails here with ClassCastException.
        return invoke((AppInstance) p1);
    }
}
