package app.channel.create;

import app.profile.education.ObservableValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the screen-state holder lazily on first access from ChannelCreateComponent; one shared
 * stateless instance, starting every new component in CREATE state.
 */
final class ScreenStateInitializer extends Lambda<ObservableValue<ScreenState>> implements Function0<ObservableValue<ScreenState>> {
   public static final ScreenStateInitializer INSTANCE = new ScreenStateInitializer();

   ScreenStateInitializer() {
      super(0);
   }

   @Override
   public final ObservableValue<ScreenState> invoke() {
      return new ObservableValue<>(ScreenState.CREATE);
   }
}
