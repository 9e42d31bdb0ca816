/*
 * Supplies one shared Kotlin one-argument function that accepts a UserRelGroup, does nothing and
 * returns Unit.
 */
package app.picker.userreltype;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import biz.i20.campuzcore.feature.picker.userpicker.model.UserRelGroup;

final class NoOpGroupListener extends Lambda implements Function1 {
   public static final NoOpGroupListener INSTANCE = new NoOpGroupListener();

   NoOpGroupListener() {
      super(1);
   }

   // Default listener: ignores the selected group.
   public final void invoke(UserRelGroup group) {
   }

   @Override
   public Object invoke(Object group) {
      // The cast means any argument that is not a UserRelGroup throws ClassCastException.
      invoke((UserRelGroup) group);
      return Unit.INSTANCE;
   }
}
