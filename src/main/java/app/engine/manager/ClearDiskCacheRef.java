package app.engine.manager;

import f.d.a.Glide;
import k.Unit;
import k.i0.c.Function1;
import k.i0.d.FunctionReference;
import k.i0.d.Reflection;
import k.m0.KDeclarationContainer;

// Function reference to Glide's clearDiskCache().
final class ClearDiskCacheRef extends FunctionReference implements Function1 {
   public static final ClearDiskCacheRef instance = new ClearDiskCacheRef();

   ClearDiskCacheRef() {
      // Arity 1: the receiver Glide instance is the only argument.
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
      // JVM descriptor: no parameters, void return.
      return "clearDiskCache()V";
   }

   public final void invoke(Glide glide) {
      glide.clearDiskCache();
   }

   @Override
   public Object invoke(Object glide) {
      // The Function1 bridge casts its argument and returns Unit; a non-Glide argument throws
      // ClassCastException.
      invoke((Glide) glide);
      return Unit.INSTANCE;
   }
}
