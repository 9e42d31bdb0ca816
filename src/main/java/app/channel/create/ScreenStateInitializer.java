/*
 * Supplies ChannelCreateComponent's screen state: an ObservableValue starting at
 * ChannelMode.CREATE, built once by the lazy delegate on the first getOScreenState call.
 */
package app.channel.create;

import app.profile.education.ObservableValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScreenStateInitializer extends Lambda<ObservableValue<ChannelMode>> implements Function0<ObservableValue<ChannelMode>> {
   public static final ScreenStateInitializer INSTANCE = new ScreenStateInitializer();

   ScreenStateInitializer() {
      super(0);
   }

   @Override
   public final ObservableValue<ChannelMode> invoke() {
      return new ObservableValue<>(ChannelMode.CREATE);
   }
}
