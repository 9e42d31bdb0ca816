package app.channel.create;

import app.databinding.StringIds;
import app.paging.ScreenDslKt;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
   d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003",
   d2 = {"<anonymous>", "", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "invoke"},
   mv = {1, 1, 16}
)
final class ChannelCreateScreenBuilder extends Lambda implements Function1 {
   final ScreenActivity $screen;

   ChannelCreateScreenBuilder(ScreenActivity $screen) {
      super(1);
      this.$screen = $screen;
   }

   public final void invoke(DCScreenComponentObject screenObject) {
      Intrinsics.checkParameterIsNotNull(screenObject, "$receiver");
      screenObject.put("name", (Object) this.$screen.getString(StringIds.component_channel_create_title));
      ScreenDslKt.configureRegion(screenObject, "content", ChannelContentConfigurator.INSTANCE);
   }

   @Override
   public Object invoke(Object o) {
      invoke((DCScreenComponentObject) o);
      return Unit.INSTANCE;
   }
}
