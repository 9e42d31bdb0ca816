package app.favorite.bookmark.callback;

import i.e.h0.f_2;

import k.i0.c.l_2;
import k.i0.d.j_2;

// Adapts a Kotlin function to an Rx consumer.
final class FunctionConsumer implements f_2 {
   private final l_2 function;

   FunctionConsumer(l_2 function) {
      this.function = function;
   }

   @Override
   public final void a(Object value) {
      // The function's result is discarded, but it must not be null.
      j_2.a(this.function.c(value), "invoke(...)");
   }
}
