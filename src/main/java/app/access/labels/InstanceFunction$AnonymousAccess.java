/*
 * A Kotlin function reference that takes one FunctionAccess and returns its hasAccessToAnonymous()
 * result. InstanceFunction passes the shared INSTANCE to its access check when no user is
 * involved.
 */
package app.access.labels;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to FunctionAccess.hasAccessToAnonymous()
final class InstanceFunction$AnonymousAccess extends FunctionReference implements Function1 {

   /**
    * The reference captures nothing, so one instance is reused for every call.
    */
   public static final InstanceFunction$AnonymousAccess INSTANCE = new InstanceFunction$AnonymousAccess();

    InstanceFunction$AnonymousAccess() {
        // Arity 1: the function takes exactly one argument.
        super(1);
    }

    @Override
    public final String getName() {
        return "hasAccessToAnonymous";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FunctionAccess.class);
    }

    @Override
    public final String getSignature() {
        // Method name followed by its JVM descriptor: no parameters, boolean result (Z).
        return "hasAccessToAnonymous()Z";
    }

    public final boolean isAnonymousAccess(FunctionAccess p1) {
        // A null argument is rejected with an exception before hasAccessToAnonymous is reached.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        return p1.hasAccessToAnonymous();
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a FunctionAccess fails the cast, and the boolean result is boxed
        // to fit Function1.
        return isAnonymousAccess((FunctionAccess) o);
    }

}
