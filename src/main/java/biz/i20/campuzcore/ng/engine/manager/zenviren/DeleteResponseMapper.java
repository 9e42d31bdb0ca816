/*
 * Turns the synopsis emitted by a delete call into a successful Response holding Unit, dropping
 * the synopsis itself.
 */
package biz.i20.campuzcore.ng.engine.manager.zenviren;

import app.synopsis.request.Synopsis;
import rx.Response;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class DeleteResponseMapper implements Function {
   public static final DeleteResponseMapper INSTANCE = new DeleteResponseMapper();

   public final Response<Unit> map(Synopsis it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return Response.Companion.success(Unit.INSTANCE);
   }

   @Override
   public Object apply(Object value) {
      // RxJava calls this untyped entry; the cast throws ClassCastException for anything but a
      // Synopsis.
      return this.map((Synopsis)value);
   }
}
