/*
 * Wraps a Kotlin Function1 so it can be passed where RxJava expects a Consumer, forwarding each
 * accepted value to it.
 */
package app.picker.userpicker.view;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets a Kotlin Function1 serve as an RxJava Consumer.
 */
final class UserPickerConsumerAdapter implements Consumer {
   /**
    * Raw types, so the argument's type is checked only by the function itself.
    */
   private final Function1 function;

   UserPickerConsumerAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      // Result is only null-checked; Unit is discarded.
      Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
   }
}
