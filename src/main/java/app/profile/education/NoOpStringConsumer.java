/*
 * Stateless no-op callback taking a String; EditableTextItem's mask constructor substitutes it for
 * onTextChanged when bit 4 of the mask is set.
 */
package app.profile.education;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpStringConsumer extends Lambda implements Function1 {
   public static final NoOpStringConsumer instance;

   @Override
   public Object invoke(Object value) {
      // A non-String argument fails this cast; otherwise the result is always Unit.INSTANCE.
      this.accept((String) value);
      return Unit.INSTANCE;
   }

   public final void accept(String it) {
      // default text callback: does nothing
   }

   NoOpStringConsumer() {
      super(1);
   }

   static {
      NoOpStringConsumer consumer = new NoOpStringConsumer();
      instance = consumer;
   }
}
