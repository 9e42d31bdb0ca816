/*
 * Supplies the value for SaasInstance's lazy holder. When ScreenAccessChecker reports the feature
 * enabled, it builds instance info from the application context and wraps it in a new
 * SaasInstance; otherwise it returns null.
 */
package biz.i20.campuzcore.saas;

import app.paging.ViewUtilsKt;
import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;
import biz.i20.campuzcore.util.ScreenAccessChecker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SaasInstanceInitializer extends Lambda<SaasInstance> implements Function0<SaasInstance> {
   public static final SaasInstanceInitializer INSTANCE;

   @Override
   public final SaasInstance invoke() {
      SaasInstance instance;
      if (ScreenAccessChecker.INSTANCE.isFeatureEnabled()) {
         ZalveroInstanceInfo instanceInfo = ZalveroInstanceInfo.Companion.create(ViewUtilsKt.getAppContext());
         instance = new SaasInstance(instanceInfo);
      } else {
         instance = null;
      }

      return instance;
   }

   SaasInstanceInitializer() {
      // Arity 0 matches Function0, since invoke takes no arguments.
      super(0);
   }

   static {
      SaasInstanceInitializer initializer = new SaasInstanceInitializer();
      INSTANCE = initializer;
   }
}
