package app.network;

import biz.i20.campuzcore.saas.ZalveroInstance;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * A Kotlin function reference to ZenvirenApiManager's constructor, so the carrier can create
 * managers from a ZalveroInstance.
 */
final 
class ManagerConstructorRef extends FunctionReference implements Function1 {
    public static final ManagerConstructorRef instance;

    ManagerConstructorRef() {
        // The arity is 1 because the constructor takes a single ZalveroInstance.
        super(1);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(
                ZenvirenApiManager.class);
    }

    @Override
    public final String getSignature() {
        // This JVM descriptor must match the constructor's parameter list; if that list changes,
        // this string has to change with it.
        return "<init>(Lbiz/i20/campuzcore/saas/ZalveroInstance;)V";
    }

    public final ZenvirenApiManager invoke(ZalveroInstance zalveroInstance) {
        return new ZenvirenApiManager(zalveroInstance);
    }

    static {

        // A single shared instance is enough because the reference holds no state.
        instance = new ManagerConstructorRef();
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((ZalveroInstance) p1);
    }
}
