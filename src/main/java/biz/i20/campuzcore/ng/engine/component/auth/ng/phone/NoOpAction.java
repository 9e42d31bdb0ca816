/*
 * A single shared do-nothing function. The fragment uses it as its default return listener, so
 * returning before a real listener is set has no effect.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }

   NoOpAction() {
      super(0);
   }
}
