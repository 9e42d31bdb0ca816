/*
 * Unwraps an instance-list response inside an RxJava flatMap. A success becomes a Single of the
 * DTO list, and a failure becomes an error Single carrying an ApiException.
 */
package biz.i20.campuzcore.saas.datasource;

import app.network.model.ApiException;
import app.network.model.ErrorBody;
import biz.i20.campuzcore.saas.model.ZalveroInstanceDto;
import biz.i20.campuzcore.saas.model.ZalveroInstanceResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

final class ZalveroResponseToInstancesMapper<T, R> implements Function {
   public static final ZalveroResponseToInstancesMapper INSTANCE;

   // Emits the response data, or fails with the server's error message.
   public final Single<List<ZalveroInstanceDto>> toInstances(ZalveroInstanceResponse it) {
      Single result;
      if (it.isSuccess()) {
         // Single.just rejects null, so a successful response must carry a data list.
         result = Single.just((Object)it.getInstances());
      } else {
         ErrorBody error = it.getError();
         String message = error.getMessage();
         // The full response is passed to ApiException along with the server's message.
         ApiException exception = new ApiException(message, it);
         result = Single.error(exception);
      }

      return result;
   }

   @Override
   public Object apply(Object o) {
      // Raw RxJava Function; the input must be a ZalveroInstanceResponse or the cast throws.
      return toInstances((ZalveroInstanceResponse) o);
   }

   ZalveroResponseToInstancesMapper() {
   }

   static {
      ZalveroResponseToInstancesMapper mapper = new ZalveroResponseToInstancesMapper();
      INSTANCE = mapper;
   }
}
