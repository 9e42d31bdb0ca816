/*
 * Fetches one page of editorial synopses from the API manager and returns only the list carried in
 * each page response. The call result goes through throwErrorsIfExists first, then a map step
 * built from the ListResponse data property.
 */
package biz.i20.campuzcore.ng.engine.manager.zenviren;

import app.synopsis.request.Synopsis;
import app.network.ZenvirenApiManager;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty1;

public final class ApiSynopsisGateway implements PageListApi {
   private final ZenvirenApiManager apiManager;

   public ApiSynopsisGateway(ZenvirenApiManager apiManager) {
      Intrinsics.checkParameterIsNotNull(apiManager, "apiManager");
      this.apiManager = apiManager;
   }

   @Override
   public Single<List<Synopsis>> fetchPage(int limit, int offset) {
      // Mapping runs on whatever throwErrorsIfExists passes on, so the map step only sees the
      // values that helper lets through.
      Single response = ThrowErrorsKt.throwErrorsIfExists(this.apiManager.getMainScreenEditorialFragments(limit, offset));
      KProperty1 dataProperty = SynopsisDataProperty.INSTANCE;
      Object fallback = dataProperty;
      Object mapper;
      if(dataProperty != null) {
         // SynopsisMapFunction adapts the property reference, which is a Kotlin one-argument
         // function, to the RxJava Function that map expects.
         mapper = new SynopsisMapFunction(dataProperty);
      } else {
         mapper = fallback;
      }

      // Emits just the list from each page response; the limit and offset values pass straight to
      // the API.
      Single synopses = response.map((Function)mapper);
      // Throws if map returned null; the string is only the message for that failure.
      Intrinsics.checkExpressionValueIsNotNull(synopses, "apiManager\n        .getM…Response<Synopsis>::data)");
      return synopses;
   }
}
