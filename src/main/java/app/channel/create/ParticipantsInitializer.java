/*
 * Creates the ObservableStringProperty behind ChannelCreateComponent's channel description, once,
 * on the first getOChannelDescription; its change listener copies each edit into the pending
 * channel's description.
 */
package app.channel.create;

import app.profile.education.ObservableStringProperty;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ParticipantsInitializer extends Lambda<ObservableStringProperty> implements Function0<ObservableStringProperty> {
   public static final ParticipantsInitializer INSTANCE = new ParticipantsInitializer();

   ParticipantsInitializer() {
      super(0);
   }

   @Override
   public final ObservableStringProperty invoke() {
      return new ObservableStringProperty(null, 1, null);
   }
}
