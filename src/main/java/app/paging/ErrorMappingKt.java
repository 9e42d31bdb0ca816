package app.paging;

import io.reactivex.Single;

import app.network.model.ErrorResponse;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

@Metadata(
   d1 = {"\u0000\u0012\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\u001a&\u0010\u0000\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\b\b\u0000\u0010\u0002*\u00020\u0003*\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002H\u00020\u00040\u0001\u00a8\u0006\u0005"},
   d2 = {"mapErrorsToNetworkException", "Lio/reactivex/Single;", "T", "Lbiz/i20/data/ng/model/server/DCResponse;", "Lretrofit2/Response;", "campuzcore_release"},
   mv = {1, 1, 16}
)
public final class ErrorMappingKt {
  public static final <T extends ErrorResponse> Single<T> mapErrorsToNetworkException(Single<Response<T>> responseSingle) {
    Intrinsics.checkParameterIsNotNull(responseSingle, "$this$mapErrorsToNetworkException");
    Single single = responseSingle.compose(ResponseMapping.instance);
    Intrinsics.checkExpressionValueIsNotNull(single, "this.compose {\n    it.ma\u2026         }\n        }\n\n  }");
    return single;
  }
}
