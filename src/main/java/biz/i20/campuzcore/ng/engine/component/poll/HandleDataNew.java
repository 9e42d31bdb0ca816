/*
 * Wraps PollListComponent's private handleDataNew as a one-argument Kotlin function reference so
 * it can be passed where a mapper is expected. The typed invoke rejects a null response, then
 * forwards it through the static accessor to the component given at construction.
 */
package biz.i20.campuzcore.ng.engine.component.poll;

import app.broadcast.PollsAndQuizzesResponse;

import biz.i20.data.database.entity.EntityObject;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class HandleDataNew extends FunctionReference implements Function1 {
   HandleDataNew(PollListComponent receiver) {
      super(1, receiver);
   }

   @Override
   public final String getName() {
      return "handleDataNew";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(PollListComponent.class);
   }

   @Override
   public final String getSignature() {
      return "handleDataNew(Lbiz/i20/campuzcore/ng/model/server/response/PollsAndQuizzesResponse;)Ljava/util/List;";
   }

   public final List<EntityObject> invoke(PollsAndQuizzesResponse p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      return PollListComponent.access$handleDataNew((PollListComponent)this.receiver, p1);
   }

    @Override
    public Object invoke(Object p1) {
        // The untyped entry point casts its argument and delegates, so any argument that is not a
        // PollsAndQuizzesResponse fails with ClassCastException.
        return invoke((PollsAndQuizzesResponse) p1);
    }
}
