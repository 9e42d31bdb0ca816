/*
 * Singleton BiFunction that FireEventHandler applies to each end time arriving for the latest
 * created event.
 */
package zenviren.events;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

import app.banner.request.FireBmEventModel;

// Stamps the end time on the event and marks it finished.
final class ModelFinisher<T1, T2, R> implements BiFunction {
   public static final ModelFinisher INSTANCE = new ModelFinisher();

   public final FireBmEventModel markFinished(FireBmEventModel model, long endTime) {
      Intrinsics.checkParameterIsNotNull(model, "model");
      // Mutates and returns the same model, so a second finishStream for one event overwrites the
      // end time already set and sends that object again.
      model.setEndTime(endTime);
      model.setState(FireBmEventModel.EventState.FINISHED);
      return model;
   }

   @Override
   public Object apply(Object model, Object endTime) {
      FireBmEventModel event = (FireBmEventModel)model;
      this.markFinished(event, ((Number)endTime).longValue());
      return event;
   }
}
