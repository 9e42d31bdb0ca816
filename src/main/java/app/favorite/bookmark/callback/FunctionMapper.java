package app.favorite.bookmark.callback;

import i.e.h0.g_2;

import k.i0.c.l_2;

// Adapts a Kotlin function to an Rx mapping function.
final class FunctionMapper implements g_2 {
   private final l_2 function;

   FunctionMapper(l_2 function) {
      this.function = function;
   }

   @Override
   public final Object a(Object value) {
      // The function's result becomes the mapped value unchanged.
      return this.function.c(value);
   }
}
