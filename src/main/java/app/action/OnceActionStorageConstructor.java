/*
 * Function reference to the OnceActionStorage constructor that takes an AppInstance, passed by
 * OnceActionStorage.Companion to AppInstanceCache. The name, owner and signature overrides
 * describe that constructor to Kotlin reflection, and invoke builds a new storage.
 */
package app.action;

import biz.i20.campuzcore.saas.AppInstance;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class OnceActionStorageConstructor extends FunctionReference implements Function1 {
    public static final OnceActionStorageConstructor INSTANCE = new OnceActionStorageConstructor();

    OnceActionStorageConstructor() {
        super(1);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(OnceActionStorage.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/campuzcore/saas/AppInstance;)V";
    }

    public final OnceActionStorage invoke(AppInstance p1) {
        return new OnceActionStorage(p1);
    }

    @Override
    public Object invoke(Object p1) {
        // The untyped entry point casts its argument, so anything other than an AppInstance throws
        // ClassCastException.
        return invoke((AppInstance) p1);
    }
}
