/*
 * Refers to the TemporaryInstanceStorage constructor as a one-argument function. Its Companion
 * uses it as the AppInstanceCache creator, so each AppInstance gets its own storage object.
 * getOwner, getName and getSignature describe that constructor for Kotlin reflection.
 */
package biz.i20.campuzcore.util.instancestorage;

import biz.i20.campuzcore.saas.AppInstance;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class InstanceFactory extends FunctionReference implements Function1 {
    public static final InstanceFactory instance = new InstanceFactory();
    
    public final TemporaryInstanceStorage invoke(AppInstance p1) {
        return new TemporaryInstanceStorage(p1);
    }
    
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(TemporaryInstanceStorage.class);
    }
    
    @Override
    public final java.lang.String getName() {
        return "<init>";
    }
    
    @Override
    public final java.lang.String getSignature() {
        return "<init>(Lbiz/i20/campuzcore/saas/AppInstance;)V";
    }
    
    InstanceFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The untyped entry point casts its argument and delegates to the typed invoke, so any
        // argument that is not an AppInstance fails with ClassCastException.
        return invoke((AppInstance) p1);
    }
}
