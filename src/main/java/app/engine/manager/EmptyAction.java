/*
 * Shared no-op Kotlin lambda returning Unit, invoked by ScreenManager.updateDiff for screens whose
 * update action is NOTHING.
 */
package app.engine.manager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {
   public static final EmptyAction INSTANCE = new EmptyAction();

   EmptyAction() {
      // Arity 0: takes no arguments.
      super(0);
   }

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }
}
