package app.paging;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\u0000\u0016\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\u0010\u0000\u001a\u0010\u0012\f\u0012\n \u0003*\u0004\u0018\u0001H\u0002H\u00020\u0001\"\b\b\u0000\u0010\u0002*\u00020\u00042 \u0010\u0005\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u0002H\u0002 \u0003*\n\u0012\u0004\u0012\u0002H\u0002\u0018\u00010\u00060\u00060\u0001H\n\u00a2\u0006\u0002\b\u0007"},
   d2 = {"<anonymous>", "Lio/reactivex/Single;", "T", "kotlin.jvm.PlatformType", "Lbiz/i20/data/ng/model/server/DCResponse;", "it", "Lretrofit2/Response;", "apply"},
   mv = {1, 1, 16}
)
final class ResponseMapping implements SingleTransformer {
   public static final ResponseMapping instance = new ResponseMapping();

   @Override
   public final Single apply(Single it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return it.map(ResponseUnwrapper.instance).onErrorResumeNext(ErrorWrapper.instance);
   }
}
