/*
 * Consumer that writes each received Integer into the id of the one model captured at
 * construction, mutating it in place.
 */
package zenviren.events;

import io.reactivex.functions.Consumer;

import app.banner.request.FireBmEventModel;

final class ModelIdSetter<T> implements Consumer<Integer> {
   final FireBmEventModel model;

   ModelIdSetter(FireBmEventModel model) {
      this.model = model;
   }

   public final void accept(Integer it) {
      this.model.setModelId(it);
   }
}
