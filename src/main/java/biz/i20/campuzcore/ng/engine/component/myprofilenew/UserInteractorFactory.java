/*
 * Constructor reference that builds a UserInteractor from an AppInstance, shared as one stateless
 * instance that UserInteractor's Companion uses.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import biz.i20.campuzcore.saas.AppInstance;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

final class UserInteractorFactory extends FunctionReference implements Function1 {
    public static final UserInteractorFactory INSTANCE = new UserInteractorFactory();

    UserInteractorFactory() {
        super(1);
    }

    /**
     * The name, owner and signature describe the referenced constructor for Kotlin reflection and
     * play no part in invoke.
     */
    public final String getName() {
        return "<init>";
    }

    public final KClass getOwner() {
        return Reflection.getOrCreateKotlinClass(UserInteractor.class);
    }

    public final String getSignature() {
        return "<init>(Lbiz/i20/campuzcore/saas/AppInstance;)V";
    }

    public final UserInteractor invoke(AppInstance p1) {
        // A null AppInstance throws before any interactor is built.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return new UserInteractor(p1);
    }

    /**
     * Untyped entry point; any argument that is not an AppInstance fails the cast.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((AppInstance) p1);
    }
}
