package channel.picker;

import app.ui.component.DCComponent;
import biz.i20.campuzcore.ng.engine.component.picker.PickerListComponent;
import collection.flow.model.SimpleCollectionModelFlow;
import app.collection.remote.generator.SimpleGenerator;
import app.channel.create.ChannelUpdater;
import app.paging.ScreenDslKt;
import app.util.type.CollectionSpec;
import app.event.util.spec.NamedEntityType;
import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;
import io.reactivex.Observable;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\0 \r2\u00020\u0001:\u0001\rB\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0014J\b\u0010\t\u001a\u00020\nH\u0016J\b\u0010\u000b\u001a\u00020\nH\u0016J\b\u0010\f\u001a\u00020\nH\u0016\u00a8\u0006\u000e"},
   d2 = {"Lbiz/i20/campuzcore/ng/engine/component/picker/ChannelPickerComponent;", "Lbiz/i20/campuzcore/ng/engine/component/picker/PickerListComponent;", "obj", "Lbiz/i20/data/database/object/ViewComponentObject;", "parent", "Lbiz/i20/campuzcore/ng/engine/component/DCComponent;", "(Lbiz/i20/data/database/object/ViewComponentObject;Lbiz/i20/campuzcore/ng/engine/component/DCComponent;)V", "howToFlow", "Lbiz/i20/campuzcore/ng/engine/component/collection/flow/model/SimpleCollectionModelFlow;", "onDestroy", "", "onPause", "onResume", "Companion", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class ChannelPickerComponent extends PickerListComponent {
   public static final ChannelPickerComponent.Companion Companion = new ChannelPickerComponent.Companion((DefaultConstructorMarker)null);

   /** The picker action with the default arguments (Kotlin callers: `ChannelPickerComponent.with()`). */
   public static DCActionObject with() {
      return ChannelPickerComponent.Companion.with$default(Companion, null, false, null, 7, null);
   }

   public ChannelPickerComponent(ViewComponentObject obj, DCComponent parent) {
      super(obj, parent);
      Intrinsics.checkParameterIsNotNull(obj, "obj");
   }

   @Override
   protected SimpleCollectionModelFlow howToFlow() {
      // Mask 58 leaves the null arguments at their defaults.
      return SimpleCollectionModelFlow.Companion.create$default(SimpleCollectionModelFlow.Companion, this, null, (SimpleGenerator)(new SimpleGenerator() {
         @Override
         public CollectionSpec defineCollectionType() {
            return (CollectionSpec)(new NamedEntityType("channel"));
         }

         @Override
         public boolean isRemoteGenerator() {
            return true;
         }

         @Override
         public Observable<List<EntityObject>> generate(Unit params) {
            Intrinsics.checkParameterIsNotNull(params, "params");
            Observable observable = ChannelUpdater.instance.registerSubscriber(ChannelPickerComponent.this).map(ChannelItemMapper.INSTANCE).take(1L);
            Intrinsics.checkExpressionValueIsNotNull(observable, "ChannelUpdater.registerS\u2026\n                .take(1)");
            return observable;
         }
      }), null, null, null, 58, null);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ChannelUpdater.instance.unregisterSubscriber(this);
   }

   @Override
   public void onPause() {
      super.onPause();
      ChannelUpdater.instance.pauseComponent(this);
   }

   @Override
   public void onResume() {
      super.onResume();
      ChannelUpdater.instance.resumeComponent(this);
   }

   @Metadata(
      d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J$\u0010\u0005\u001a\u00020\u00062\b\b\u0002\u0010\u0007\u001a\u00020\u00042\b\b\u0002\u0010\b\u001a\u00020\t2\b\b\u0002\u0010\n\u001a\u00020\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b"},
      d2 = {"Lbiz/i20/campuzcore/ng/engine/component/picker/ChannelPickerComponent$Companion;", "", "()V", "TYPE", "", "with", "Lbiz/i20/data/database/object/DCActionObject;", "title", "single", "", "navigationType", "campuzcore_release"},
      mv = {1, 1, 16}
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      // Fills in the default argument for every bit set in mask.
      public static DCActionObject with$default(ChannelPickerComponent.Companion companion, String title, boolean single, String navigationType, int mask, Object marker) {
         if ((mask & 1) != 0) {
            title = "";
         }

         if ((mask & 2) != 0) {
            single = true;
         }

         if ((mask & 4) != 0) {
            navigationType = "modal";
         }

         return companion.with(title, single, navigationType);
      }

      public final DCActionObject with(String title, final boolean single, String navigationType) {
         Intrinsics.checkParameterIsNotNull(title, "title");
         Intrinsics.checkParameterIsNotNull(navigationType, "navigationType");
         Function1 singlePickAction = (Function1)(new ChannelPickerComponent$Companion$with$singlePickAction$1(single));
         Function1 channelPickerAction = (Function1)(new ChannelPickerComponent$Companion$with$channelPickerAction$1(title, singlePickAction));
         DCActionObject action;
         switch(navigationType.hashCode()) {
         case 104069805:
            if (navigationType.equals("modal")) {
               action = ScreenDslKt.actionModal("CHANNEL_PICKER", channelPickerAction);
               return action;
            }
            break;
         case 3377907:
            if (navigationType.equals("next")) {
               action = ScreenDslKt.actionNext("CHANNEL_PICKER", channelPickerAction);
               return action;
            }
         }

         throw new IllegalStateException("Picker may be only modal and next. Passed type is = " + navigationType + ".");
      }
   }
}
