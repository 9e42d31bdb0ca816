package app.update.strategy;

import event.settings.model.DCInstance;

import k.i0.d.j_2;

/**
 * Always restarts the application for any new instance, with no content diffing.
 */
public final class HardUpdateStrategy extends AppUpdateStrategy {
   @Override
   public boolean fullInitializationCondition() {
      // Always true: this strategy requires full initialization every time.
      return true;
   }

   @Override
   public i.e.b updateByNewInstance(DCInstance newInstance) {
      j_2.b(newInstance, "newInstance");
      return AppUpdateStrategy.factory.resetAppWith(newInstance);
   }
}
