/*
 * A one-argument lambda that captures the current user's EntityObject and tells whether a
 * FunctionAccess entry grants that user access, using hasAccessToMe.
 * InstanceFunction.hasAccessForMeTo builds one for each call.
 */
package app.access.labels;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InstanceFunction$MeUser extends Lambda implements Function1 {
   final EntityObject $userMe;

   InstanceFunction$MeUser(EntityObject userMe) {
      super(1);
      this.$userMe = userMe;
   }

    public final boolean matchesMeUser(FunctionAccess it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.hasAccessToMe(this.$userMe);
    }

    @Override
    public Object invoke(Object o) {
        return matchesMeUser((FunctionAccess) o);
    }

}
