/*
 * Ensures the device is registered with the backend before OkHttp requests go out. intercept hands
 * each call to maybeRegister, which reads the registration and push-token flags held by
 * ApiManager. It then either proceeds at once or first runs a blocking registration in
 * registerAndProceed. proceedRequest checks JSON responses for code 40499 and, on the first hit,
 * sends control back to maybeRegister with forceRegistration set. The ApiManager flags are set
 * only after a successful registration, so a failed one is tried again on the next request.
 */
package app.network;

import app.paging.ViewUtilsKt;
import app.model.auth.DeviceRegistrationRequest;
import app.settings.AppConfig;
import biz.i20.campuzcore.util.ZalveroUtil;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

public final class RegistrationInterceptor implements Interceptor {
    private final app.network.ApiManager api;
    public static final app.network.RegistrationInterceptor.Companion Companion = new Companion();
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public Response intercept(@org.jetbrains.annotations.NotNull()
    Interceptor.Chain chain) throws IOException {
        return maybeRegister(chain, false);
    }
    
    /**
     * forceRegistration skips the stored flags so a server rejection can trigger a fresh
     * registration; the request it repeats is not retried again.
     */
    private final Response maybeRegister(Interceptor.Chain chain, boolean forceRegistration) throws IOException {
        boolean pushEnabled = AppConfig.Companion.getInstance().isPushEnabled();
        boolean hasPushToken = !StringsKt.isBlank(api.getPushToken());
        boolean registered = api.isRegistered();
        boolean pushTokenRegistered = api.isPushTokenRegistered();
        // A known device still registers again when a push token has not been sent yet
        boolean pushTokenPending = pushEnabled && !pushTokenRegistered && hasPushToken;
        // Example: the device is registered and push is enabled, and the token is not blank but
        // not yet sent, so pushTokenPending is true and registration runs again. With push
        // disabled the same device proceeds directly.
        return registered && !pushTokenPending && !forceRegistration
                ? proceedRequest(chain, true)
                : registerAndProceed(chain, hasPushToken, !forceRegistration);
    }
    
    private final Response proceedRequest(Interceptor.Chain chain, boolean retryOnRejection) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        // A response without a body fails here with a null-pointer exception instead of being
        // returned.
        if (body == null) {
            Intrinsics.throwNpe();
        }
        MediaType contentType = body.contentType();
        // Only type and subtype are joined, so parameters such as charset drop out:
        // application/json; charset=utf-8 becomes application/json, which matches json.
        String mediaType = contentType != null ? contentType.type() + "/" + contentType.subtype() : null;
        if (mediaType != null && StringsKt.contains(mediaType, "json", false)) {
            // Error code 40499 forces a new registration before the request is repeated
            if (retryOnRejection && ApiErrorParser.Companion.getErrorCode(request, body) == 40499) {
                // The forced registration repeats the request once; a second 40499 is returned
                // as it is.
                response = maybeRegister(chain, true);
            }
        }
        return response;
    }
    
    private final Response registerAndProceed(Interceptor.Chain chain, boolean hasPushToken, boolean retryOnRejection) throws IOException {
        DeviceRegistrationRequest request = DeviceRegistrationRequest.Companion.create(
                ViewUtilsKt.getAppContext(), ZalveroUtil.INSTANCE.androidId(), api.getPushToken());
        // The registration call runs synchronously on the interceptor's thread and sends the
        // current push token.
        retrofit2.Response<Void> registrationResponse = api.register(request).execute();
        if (!registrationResponse.isSuccessful()) {
            // Wrapped in IOException because intercept may only throw that checked type; the
            // original request is then never sent.
            throw new IOException(new HttpException(registrationResponse));
        }
        // The push flag is set only when a non-blank token was included, as checked in
        // maybeRegister before the call.
        if (hasPushToken) {
            api.setPushTokenRegistered(true);
        }
        api.setRegistered(true);
        return proceedRequest(chain, retryOnRejection);
    }
    
    public RegistrationInterceptor(@org.jetbrains.annotations.NotNull()
    app.network.ApiManager api) {
        super();
        this.api = api;
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
