/*
 * A one-argument lambda that captures a single EntityObject and tells whether a FunctionAccess
 * entry grants access to that other user, using hasAccessToAnother.
 * InstanceFunction.hasAccessForAnotherTo builds one for each call.
 */
package app.access.labels;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InstanceFunction$AnotherUser extends Lambda implements Function1 {
   final EntityObject $userAnother;

   InstanceFunction$AnotherUser(EntityObject userAnother) {
      super(1);
      this.$userAnother = userAnother;
   }

    public final boolean matchesAnotherUser(FunctionAccess it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.hasAccessToAnother(this.$userAnother);
    }

    @Override
    public Object invoke(Object o) {
        return matchesAnotherUser((FunctionAccess) o);
    }

}
