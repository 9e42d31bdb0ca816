/*
 * Acts as a one-argument Kotlin function reference to the ScreenSettings(AppInstance) constructor,
 * which ScreenSettingsFactory uses to create settings for each app instance.
 */
package app.settings;

import biz.i20.campuzcore.saas.AppInstance;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ScreenSettingsConstructor extends FunctionReference implements Function1 {
    public static final ScreenSettingsConstructor INSTANCE = new ScreenSettingsConstructor();

    ScreenSettingsConstructor() {
        // Arity 1, matching the single AppInstance parameter.
        super(1);
    }

    public final ScreenSettings invoke(AppInstance appInstance) {
        Intrinsics.checkParameterIsNotNull(appInstance, "p1");
        return new ScreenSettings(appInstance);
    }

    @Override
    public final String getName() {
        // The name, owner and signature describe the constructor to Kotlin reflection.
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ScreenSettings.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/campuzcore/saas/AppInstance;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // Bridge for untyped callers; an argument that is not an AppInstance makes the cast throw.
        return invoke((AppInstance) p1);
    }
}
