package channel.picker;

import app.databinding.StringIds;
import app.paging.ScreenDslKt;
import app.paging.ViewUtilsKt;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.entity.RegionObject;
import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

@Metadata(
   d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004"},
   d2 = {"<anonymous>", "", "it", "Lbiz/i20/data/database/object/DCActionObject;", "invoke"},
   mv = {1, 1, 16}
)
final class ChannelPickerComponent$Companion$with$channelPickerAction$1 extends Lambda implements Function1 {
   final String title;
   final Function1 singlePickAction;

   ChannelPickerComponent$Companion$with$channelPickerAction$1(String title, Function1 singlePickAction) {
      super(1);
      this.title = title;
      this.singlePickAction = singlePickAction;
   }

   public final void invoke(DCActionObject it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      it.setComponent(ScreenDslKt.createScreen((Function1)(new ScreenBuilder())));
   }

   @Override
   public Object invoke(Object o) {
      invoke((DCActionObject)o);
      return Unit.INSTANCE;
   }

   @Metadata(
      d1 = {"\0\f\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001*\u00020\u0002H\n\u00a2\u0006\u0002\b\u0003"},
      d2 = {"<anonymous>", "", "Lbiz/i20/data/database/object/DCScreenComponentObject;", "invoke"},
      mv = {1, 1, 16}
   )
   final class ScreenBuilder extends Lambda implements Function1 {
      ScreenBuilder() {
         super(1);
      }

      public final void invoke(DCScreenComponentObject screen) {
         Intrinsics.checkParameterIsNotNull(screen, "$receiver");
         String name = ChannelPickerComponent$Companion$with$channelPickerAction$1.this.title;
         if (StringsKt.isBlank((CharSequence)name)) {
            name = null;
         }

         // A blank title falls back to the default channels label.
         if (name == null) {
            name = ViewUtilsKt.getAppContext().getString(StringIds.channels);
         }

         screen.setValue("name", name);
         ScreenDslKt.configureRegion(screen, "content", (Function1)(new ContentRegionBuilder()));
      }

      @Override
      public Object invoke(Object o) {
         invoke((DCScreenComponentObject)o);
         return Unit.INSTANCE;
      }

      final class ContentRegionBuilder extends Lambda implements Function1 {
         ContentRegionBuilder() {
            super(1);
         }

         public final void invoke(RegionObject region) {
            Intrinsics.checkParameterIsNotNull(region, "$receiver");
            ViewComponentObject component = ScreenDslKt.addViewComponent(region, "CHANNEL_PICKER");
            ChannelPickerComponent$Companion$with$channelPickerAction$1.this.singlePickAction.invoke(component);
         }

         @Override
         public Object invoke(Object o) {
            invoke((RegionObject)o);
            return Unit.INSTANCE;
         }
      }
   }
}
