package app.net;

import fire.application.FireZalveroDelegates;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the current workspace id from FireZalveroDelegates as a header on each request.
 */
public final class WorkspaceInterceptor implements Interceptor {
  @Override
  public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    Intrinsics.checkParameterIsNotNull(chain, "chain");
    // The value is cast without a null check, so a null value fails on the length check.
    String workspaceId = FireZalveroDelegates.getWorkspaceId().invoke();
    Request request = chain.request();
    Response response;
    // The workspace header is only added when a workspace id is set.
    if (workspaceId.length() > 0) {
      response =
          chain.proceed(
              request
                  .newBuilder()
                  .header("X-Api-Workspace-Id", workspaceId)
                  .build());
      // A checked name that differs from the expression has no effect on the check.
      Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(it)");
    } else {
      response = chain.proceed(request);
      Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(request)");
    }

    return response;
  }
}
