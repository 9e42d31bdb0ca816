/*
 * Builds the PendingChannel that ChannelCreateComponent creates on first getChannel; listeners
 * fill in topic, description and participants before onCreateClick sends it.
 */
package app.channel.create;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PendingChannelInitializer extends Lambda<PendingChannel> implements Function0<PendingChannel> {
   public static final PendingChannelInitializer INSTANCE = new PendingChannelInitializer();

   PendingChannelInitializer() {
      super(0);
   }

   @Override
   public final PendingChannel invoke() {
      return new PendingChannel(null, null, null, 7, null);
   }
}
