/*
 * Creates the ObservableStringProperty behind ChannelCreateComponent's channel topic, once, on the
 * first getOChannelTopic; its change listener copies each edit into the pending channel's topic.
 */
package app.channel.create;

import app.profile.education.ObservableStringProperty;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OChannelTopicInitializer extends Lambda<ObservableStringProperty> implements Function0<ObservableStringProperty> {
   public static final OChannelTopicInitializer INSTANCE = new OChannelTopicInitializer();

   OChannelTopicInitializer() {
      super(0);
   }

   @Override
   public final ObservableStringProperty invoke() {
      return new ObservableStringProperty(null, 1, null);
   }
}
