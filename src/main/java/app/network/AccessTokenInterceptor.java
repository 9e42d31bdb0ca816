package app.network;

import app.engine.manager.UserManager;
import app.model.auth.AuthorizeAnswer;
import app.model.auth.RefreshTokenRequest;
import app.network.api.AuthApi;
import app.network.model.ErrorBody;
import app.network.model.ErrorResponse;

import biz.i20.campuzcore.util.CommonUtils;

import java.io.IOException;

import k.i0.d.Intrinsics;

import o.c0;
import o.d0;

import p.c_2;

import t.a.Timber;

@k.Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00102\u00020\u0001:\u0001\u0010B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\nH\u0002J\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0016R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lbiz/i20/campuzcore/network/AccessTokenInterceptor;", "Lokhttp3/Interceptor;", "userManager", "Lbiz/i20/campuzcore/ng/engine/manager/DCUserManager;", "zalveroApi", "Lbiz/i20/campuzcore/network/ZalveroApiManager;", "authApi", "Lbiz/i20/campuzcore/interfaces/ZalveroAuthApi;", "(Lbiz/i20/campuzcore/ng/engine/manager/DCUserManager;Lbiz/i20/campuzcore/network/ZalveroApiManager;Lbiz/i20/campuzcore/interfaces/ZalveroAuthApi;)V", "addAccessToken", "Lokhttp3/Request;", "request", "intercept", "Lokhttp3/Response;", "chain", "Lokhttp3/Interceptor$Chain;", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class AccessTokenInterceptor implements o.u {
    public static final AccessTokenInterceptor.Companion Companion = new AccessTokenInterceptor.Companion((k.i0.d.g_2) null);
    private final UserManager userManager;
    private final ApiManager zalveroApi;
    private final AuthApi authApi;

    public AccessTokenInterceptor(UserManager userManager, ApiManager zalveroApi, AuthApi authApi) {
        Intrinsics.b(userManager, "userManager");
        Intrinsics.b(zalveroApi, "zalveroApi");
        Intrinsics.b(authApi, "authApi");
        this.userManager = userManager;
        this.zalveroApi = zalveroApi;
        this.authApi = authApi;
    }

    private final o.a0 addAccessToken(o.a0 request) {
        String accessToken = this.userManager.getAccessToken2();
        o.a0.a builder = request.f();
        builder.b("X-Api-Authorization", accessToken);
        o.a0 newRequest = builder.a();
        Intrinsics.a(newRequest, "request.newBuilder()\n   \u2026ssToken)\n        .build()");
        return newRequest;
    }

    @Override
    public c0 a(o.u.a chain) {
        try {
            Intrinsics.b(chain, "chain");
            o.a0 request = chain.e();
            Intrinsics.a(request, "chain.request()");
            o.a0 requestWithToken = this.addAccessToken(request);
            c0 result = chain.a(requestWithToken);
            d0 body = result.a();
            if (body == null) {
                Intrinsics.a();
                throw null;
            }

            Intrinsics.a(body, "result.body()!!");
            o.v contentType = body.h();
            String mediaType = contentType != null ? contentType.c() + "/" + contentType.b() : null;
            if (mediaType != null && k.o0.m_2.a((CharSequence) mediaType, (CharSequence) "json", false, 2, (Object) null)) {
                int errorCode = Companion.extractErrorCode(requestWithToken, body);
                if (errorCode == 40103 || errorCode == 401) {
                    Timber.a("ACCESS_TOKEN_INTERCEPT").a("access token is expired");
                    String refreshToken = this.userManager.getRefreshToken2();
                    if (k.o0.m_2.a((CharSequence) refreshToken)) {
                        this.userManager.init();
                        throw new IOException();
                    }

                    AuthorizeAnswer authorizeAnswer = (AuthorizeAnswer) this.authApi.loginCall(new RefreshTokenRequest(refreshToken)).g().a();
                    ErrorBody error;
                    int refreshErrorCode = authorizeAnswer != null && (error = authorizeAnswer.a()) != null ? error.getCode() : -1;
                    if (refreshErrorCode == 40104) {
                        Timber.a("ACCESS_TOKEN_INTERCEPT").a("refresh token is expired");
                        this.userManager.init();
                        throw new IOException();
                    }

                    Timber.a("ACCESS_TOKEN_INTERCEPT").a("access token is refreshed");
                    if (authorizeAnswer == null) {
                        Intrinsics.a();
                        throw null;
                    }
                    this.zalveroApi.authorize(authorizeAnswer);

                    c0 retriedResult = chain.a(this.addAccessToken(requestWithToken));
                    Intrinsics.a(retriedResult, "chain.proceed(request)");
                    return retriedResult;
                }
            }

            Intrinsics.a(result, "result");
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

        public final int extractErrorCode(o.a0 request, d0 resultBody) {
            Intrinsics.b(request, "request");
            Intrinsics.b(resultBody, "resultBody");
            c_2 source = resultBody.i().b();
            if (source.u() <= 10240L) {
                Timber.a("Extracting buffer from url=" + request.g() + ", bufferSize=" + source.u(), new Object[0]);
                c_2 cloneBuffer = source.clone();
                ErrorBody error = CommonUtils.GSON.a(cloneBuffer.q(), ErrorResponse.class).getError();
                return error != null ? error.getCode() : -1;
            } else {
                return -1;
            }
        }

        public Companion(k.i0.d.g_2 constructorMarker) {
            this();
        }
    }
}
