/*
 * Supplies the auth flow's clock as whole seconds read from the app's TimeManager.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import app.engine.manager.TimeManager;
import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.impl.TimeSource;

public final class TimestampProvider implements TimeSource {
   TimestampProvider() {
   }

   @Override
   public long now() {
      return TimeManager.instance.currentTimeSeconds();
   }
}
