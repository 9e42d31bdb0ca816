package app.network;

import app.engine.manager.DCUserManager;
import app.model.auth.AuthorizeAnswer;
import app.model.auth.RefreshTokenRequest;
import app.network.api.AuthApi;
import app.network.model.ErrorBody;
import app.network.model.ErrorResponse;

import biz.i20.campuzcore.util.CommonUtils;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import timber.log.Timber;

@kotlin.Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00102\u00020\u0001:\u0001\u0010B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\nH\u0002J\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0016R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lbiz/i20/campuzcore/network/AccessTokenInterceptor;", "Lokhttp3/Interceptor;", "userManager", "Lbiz/i20/campuzcore/ng/engine/manager/DCUserManager;", "zalveroApi", "Lbiz/i20/campuzcore/network/ZalveroApiManager;", "authApi", "Lbiz/i20/campuzcore/interfaces/ZalveroAuthApi;", "(Lbiz/i20/campuzcore/ng/engine/manager/DCUserManager;Lbiz/i20/campuzcore/network/ZalveroApiManager;Lbiz/i20/campuzcore/interfaces/ZalveroAuthApi;)V", "addAccessToken", "Lokhttp3/Request;", "request", "intercept", "Lokhttp3/Response;", "chain", "Lokhttp3/Interceptor$Chain;", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class AccessTokenInterceptor implements okhttp3.Interceptor {
    public static final AccessTokenInterceptor.Companion Companion = new AccessTokenInterceptor.Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    private final DCUserManager userManager;
    private final ApiManager zalveroApi;
    private final AuthApi authApi;

    public AccessTokenInterceptor(DCUserManager userManager, ApiManager zalveroApi, AuthApi authApi) {
        Intrinsics.checkParameterIsNotNull(userManager, "userManager");
        Intrinsics.checkParameterIsNotNull(zalveroApi, "zalveroApi");
        Intrinsics.checkParameterIsNotNull(authApi, "authApi");
        this.userManager = userManager;
        this.zalveroApi = zalveroApi;
        this.authApi = authApi;
    }

    private final okhttp3.Request addAccessToken(okhttp3.Request request) {
        String accessToken = this.userManager.getAccessToken();
        okhttp3.Request.Builder builder = request.newBuilder();
        builder.header("X-Api-Authorization", accessToken);
        okhttp3.Request newRequest = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(newRequest, "request.newBuilder()\n   \u2026ssToken)\n        .build()");
        return newRequest;
    }

    @Override
    public Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        try {
            Intrinsics.checkParameterIsNotNull(chain, "chain");
            okhttp3.Request request = chain.request();
            Intrinsics.checkExpressionValueIsNotNull(request, "chain.request()");
            okhttp3.Request requestWithToken = this.addAccessToken(request);
            Response result = chain.proceed(requestWithToken);
            ResponseBody body = result.body();
            if (body == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Intrinsics.checkExpressionValueIsNotNull(body, "result.body()!!");
            okhttp3.MediaType contentType = body.contentType();
            String mediaType = contentType != null ? contentType.type() + "/" + contentType.subtype() : null;
            if (mediaType != null && kotlin.text.StringsKt.contains((CharSequence) mediaType, (CharSequence) "json", false)) {
                int errorCode = Companion.extractErrorCode(requestWithToken, body);
                if (errorCode == 40103 || errorCode == 401) {
                    Timber.tag("ACCESS_TOKEN_INTERCEPT").d("access token is expired");
                    String refreshToken = this.userManager.getRefreshToken();
                    if (kotlin.text.StringsKt.isBlank((CharSequence) refreshToken)) {
                        this.userManager.init();
                        // no session to renew (a guest): the app's own words for what the request needs
                        throw new IOException(app.paging.ViewUtilsKt.getAppContext().getString(biz.i20.campuzcore.R.string.sign_in_required));
                    }

                    AuthorizeAnswer authorizeAnswer = (AuthorizeAnswer) this.authApi.loginCall(new RefreshTokenRequest(refreshToken)).execute().body();
                    ErrorBody error;
                    int refreshErrorCode = authorizeAnswer != null && (error = authorizeAnswer.getError()) != null ? error.getCode() : -1;
                    if (refreshErrorCode == 40104) {
                        Timber.tag("ACCESS_TOKEN_INTERCEPT").d("refresh token is expired");
                        this.userManager.logout();
                        throw new IOException();
                    }

                    Timber.tag("ACCESS_TOKEN_INTERCEPT").d("access token is refreshed");
                    if (authorizeAnswer == null) {
                        throw new IOException();
                    }
                    this.zalveroApi.authorize(authorizeAnswer);
                    result.close();

                    Response retriedResult = chain.proceed(this.addAccessToken(requestWithToken));
                    Intrinsics.checkExpressionValueIsNotNull(retriedResult, "chain.proceed(request)");
                    return retriedResult;
                }
            }

            Intrinsics.checkExpressionValueIsNotNull(result, "result");
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public final int extractErrorCode(okhttp3.Request request, ResponseBody resultBody) throws IOException {
            Intrinsics.checkParameterIsNotNull(request, "request");
            Intrinsics.checkParameterIsNotNull(resultBody, "resultBody");
            // The whole body is read into the source's buffer first; reading the buffer does not
            // consume it, so the caller still gets the full body.
            okio.BufferedSource bodySource = resultBody.source();
            bodySource.request(Long.MAX_VALUE);
            Buffer source = bodySource.buffer();
            if (source.size() <= 10240L) {
                Timber.d("Extracting buffer from url=" + request.url() + ", bufferSize=" + source.size(), new Object[0]);
                Buffer cloneBuffer = source.clone();
                ErrorBody error = CommonUtils.GSON.fromJson(cloneBuffer.readUtf8(), ErrorResponse.class).getError();
                return error != null ? error.getCode() : -1;
            } else {
                return -1;
            }
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
