/*
 * Wraps Glide's clearDiskCache() as a one-argument Kotlin function so it can serve as a callback;
 * the untyped invoke casts its argument to Glide and delegates to the typed overload, which clears
 * the cache.
 */
package app.engine.manager;

import com.bumptech.glide.Glide;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to Glide's clearDiskCache().
final class ClearDiskCacheRef extends FunctionReference implements Function1 {
   public static final ClearDiskCacheRef instance = new ClearDiskCacheRef();

   ClearDiskCacheRef() {
      // Arity 1: the Glide receiver is the function's single argument.
      super(1);
   }

   @Override
   public final String getName() {
      return "clearDiskCache";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(Glide.class);
   }

   @Override
   public final String getSignature() {
      return "clearDiskCache()V";
   }

   public final void invoke(Glide glide) {
      glide.clearDiskCache();
   }

   @Override
   public Object invoke(Object glide) {
      // A non-Glide argument throws ClassCastException; Unit is returned because Function1 must
      // yield a value.
      invoke((Glide) glide);
      return Unit.INSTANCE;
   }
}
