/*
 * Bound Kotlin function reference to PublishSubject.onNext: the subject passed in becomes the
 * receiver, and FireEventHandler uses it to push each event the server creates into createEvents,
 * which subscribeUpdates switches onto.
 */
package zenviren.events;

import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import app.banner.request.FireBmEventModel;

// $FF: synthetic class
final class OnNextRef extends FunctionReference implements Function1 {
   OnNextRef(PublishSubject subject) {
      super(1, subject);
   }

   public final String getName() {
      return "onNext";
   }

   public final KDeclarationContainer getOwner() {
      return (KDeclarationContainer)Reflection.getOrCreateKotlinClass(PublishSubject.class);
   }

   public final String getSignature() {
      return "onNext(Ljava/lang/Object;)V";
   }

   public final void emit(FireBmEventModel p1) {
      // A null event throws here before reaching the subject.
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      ((PublishSubject)this.receiver).onNext(p1);
   }

   // $FF: synthetic method
   public Object invoke(Object value) {
      // The cast fails for values that are not FireBmEventModel.
      this.emit((FireBmEventModel)value);
      return Unit.INSTANCE;
   }
}
