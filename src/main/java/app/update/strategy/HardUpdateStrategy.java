/*
 * Update strategy that always requires full initialization and restarts the application for any
 * new instance.
 */
package app.update.strategy;

import event.settings.model.DCInstance;

import kotlin.jvm.internal.Intrinsics;

public final class HardUpdateStrategy extends AppUpdateStrategy {
   @Override
   public boolean fullInitializationCondition() {
      return true;
   }

   @Override
   public io.reactivex.Completable updateByNewInstance(DCInstance newInstance) {
      Intrinsics.checkParameterIsNotNull(newInstance, "newInstance");
      // resetAppWith stores the instance temporarily before the restart.
      return AppUpdateStrategy.factory.resetAppWith(newInstance);
   }
}
