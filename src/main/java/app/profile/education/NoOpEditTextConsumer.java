/*
 * Stateless no-op callback taking an EditText; EditableTextItem's mask constructor substitutes it
 * for onClicked when bit 16 of the mask is set.
 */
package app.profile.education;

import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpEditTextConsumer extends Lambda implements Function1 {
   public static final NoOpEditTextConsumer instance;

   @Override
   public Object invoke(Object value) {
      // The cast throws ClassCastException for a non-EditText argument, while null passes through.
      this.accept((EditText) value);
      return Unit.INSTANCE;
   }

   public final void accept(EditText it) {
      // default click callback: does nothing
   }

   NoOpEditTextConsumer() {
      super(1);
   }

   static {
      NoOpEditTextConsumer consumer = new NoOpEditTextConsumer();
      instance = consumer;
   }
}
