/*
 * Lets an RxJava Consumer be backed by a Kotlin one-argument function: accept passes each value to
 * invoke and drops its result.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

final class ConsumerAdapter implements Consumer {
   private final Function1 function;

   @Override
   public final void accept(Object value) {
      this.function.invoke(value);
   }

   ConsumerAdapter(Function1 function) {
      this.function = function;
   }
}
