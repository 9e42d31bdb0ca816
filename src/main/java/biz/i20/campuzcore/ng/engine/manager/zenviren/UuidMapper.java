/*
 * Replaces each StatusRequest emitted by a create call with the uuid given at construction, so
 * callers get back the id they generated.
 */
package biz.i20.campuzcore.ng.engine.manager.zenviren;

import app.synopsis.request.StatusRequest;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class UuidMapper implements Function {
   final String uuid;

   UuidMapper(String uuid) {
      this.uuid = uuid;
   }

   @Override
   public Object apply(Object value) {
      return this.map((StatusRequest)value);
   }

   public final String map(StatusRequest it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return this.uuid;
   }
}
