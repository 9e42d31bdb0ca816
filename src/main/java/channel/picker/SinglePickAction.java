/*
 * A one-argument function that holds the single flag and writes it into a view component as a
 * Boolean under IS_SINGLE_PICK. Its untyped invoke casts the argument and returns Unit.
 */
package channel.picker;

import biz.i20.data.database.entity.ViewComponentObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelPickerComponent$Companion$with$singlePickAction$1 extends Lambda implements Function1 {
   final boolean single;

   ChannelPickerComponent$Companion$with$singlePickAction$1(boolean single) {
      super(1);
      this.single = single;
   }

   public final void invoke(ViewComponentObject it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      it.put("IS_SINGLE_PICK", Boolean.valueOf(this.single));
   }

   @Override
   public Object invoke(Object o) {
      invoke((ViewComponentObject)o);
      return Unit.INSTANCE;
   }
}
