/*
 * Default cancel callback for AddresseeFragment: a shared, stateless Function0 that does nothing
 * and returns Unit.
 */
package app.push.workshop.option.addressee;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyCancelAction extends Lambda implements Function0 {
   public static final EmptyCancelAction instance;

   @Override
   public Object invoke() {
      doNothing();
      return Unit.INSTANCE;
   }

   public final void doNothing() {
   }

   static {
      instance = new EmptyCancelAction();
   }

   EmptyCancelAction() {
      // Arity zero, since invoke takes no arguments.
      super(0);
   }
}
