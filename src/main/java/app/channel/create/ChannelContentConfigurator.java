/*
 * Sets up the content region of the channel-create screen: ChannelCreateScreenBuilder passes
 * INSTANCE to configureRegion for "content", and each call adds the CHANNEL_CREATE view component
 * to the given region.
 */
package app.channel.create;

import app.paging.ScreenDslKt;
import biz.i20.data.database.entity.RegionObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelContentConfigurator extends Lambda implements Function1 {
   public static final ChannelContentConfigurator INSTANCE = new ChannelContentConfigurator();

   ChannelContentConfigurator() {
      super(1);
   }

   public final void invoke(RegionObject region) {
      Intrinsics.checkParameterIsNotNull(region, "$receiver");
      ScreenDslKt.addViewComponent(region, "CHANNEL_CREATE");
   }

   @Override
   public Object invoke(Object o) {
      // The untyped entry point casts, so an argument that is not a RegionObject throws
      // ClassCastException; it returns Unit.
      invoke((RegionObject) o);
      return Unit.INSTANCE;
   }
}
