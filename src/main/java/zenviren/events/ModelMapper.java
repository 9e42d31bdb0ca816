/*
 * Function that discards its Integer input after a null check and always returns the model
 * captured at construction, turning an id result back into that model.
 */
package zenviren.events;

import io.reactivex.functions.Function;

import app.banner.request.FireBmEventModel;
import kotlin.jvm.internal.Intrinsics;

final class ModelMapper<T, R> implements Function {
   final FireBmEventModel model;

   ModelMapper(FireBmEventModel model) {
      this.model = model;
   }

   public final FireBmEventModel mapToModel(Integer it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return this.model;
   }

   @Override
   public Object apply(Object value) {
      return this.mapToModel((Integer)value);
   }
}
