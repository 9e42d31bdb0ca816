/*
 * Default save callback for AddresseeFragment until newInstance sets one; invoking it does nothing
 * and returns Unit.
 */
package app.push.workshop.option.addressee;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptySaveAction extends Lambda implements Function0 {
   public static final EmptySaveAction instance;

   @Override
   public Object invoke() {
      doNothing();
      return Unit.INSTANCE;
   }

   public final void doNothing() {
   }

   static {
      // One shared instance is enough because it holds no state.
      instance = new EmptySaveAction();
   }

   EmptySaveAction() {
      super(0);
   }
}
