package app.favorite.bookmark.callback;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx mapping function.
final class FunctionMapper implements Function {
   private final Function1 function;

   FunctionMapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object value) {
      // The function's result becomes the mapped value unchanged.
      return this.function.invoke(value);
   }
}
