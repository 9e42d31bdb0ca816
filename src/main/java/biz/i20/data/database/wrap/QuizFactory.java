/*
 * Singleton function reference to Quiz's constructor, which Quiz passes to EntityWrapper as its
 * Function1 for building a Quiz from an EntityObject.
 */
package biz.i20.data.database.wrap;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import org.jetbrains.annotations.NotNull;

final class QuizFactory extends FunctionReference implements Function1 {
   public static final QuizFactory INSTANCE = new QuizFactory();

   QuizFactory() {
      super(1);
   }

   @NotNull
   public final Quiz invoke(@NotNull EntityObject p1) {
      // A null entity throws here, before any Quiz is built.
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      return new Quiz(p1);
   }

   /**
    * getName, getOwner and getSignature describe the referenced constructor to Kotlin reflection.
    */
   @Override
   public final String getName() {
      return "<init>";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(Quiz.class);
   }

   @Override
   public final String getSignature() {
      return "<init>(Lbiz/i20/data/database/object/EntityObject;)V";
   }

    /**
     * Untyped Function1 entry point; it casts and delegates, so a non-EntityObject argument throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((EntityObject) p1);
    }
}
