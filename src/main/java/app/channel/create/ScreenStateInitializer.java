package app.channel.create;

import biz.i20.campuzcore.ng.engine.component.myprofile.ObservableFieldProperty;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the screen-state holder lazily on first access from ChannelCreateComponent; one shared
 * stateless instance, starting every new component in CREATE state.
 */
final class ScreenStateInitializer extends Lambda<ObservableFieldProperty<ScreenState>> implements Function0<ObservableFieldProperty<ScreenState>> {
   public static final ScreenStateInitializer INSTANCE = new ScreenStateInitializer();

   ScreenStateInitializer() {
      super(0);
   }

   @Override
   public final ObservableFieldProperty<ScreenState> invoke() {
      return new ObservableFieldProperty<>(ScreenState.CREATE);
   }
}
