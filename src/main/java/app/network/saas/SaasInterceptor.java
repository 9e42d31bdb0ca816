package app.network.saas;

import biz.i20.campuzcore.util.ZalveroUtil;

import java.io.IOException;
import java.util.Locale;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016\u00a8\u0006\b", d2 = {"Lbiz/i20/campuzcore/network/saas/SaasInterceptor;",
        "Lokhttp3/Interceptor;", "()V", "intercept", "Lokhttp3/Response;", "chain", "Lokhttp3/Interceptor$Chain;",
        "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class SaasInterceptor implements Interceptor {
    static {
        new SaasInterceptor.Companion(null);
    }
    
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.header("Authorization", "Api-key YOUR_API_KEY");
        requestBuilder.header("X-API-Fingerprint", ZalveroUtil.INSTANCE.androidId());
        requestBuilder.header("X-API-Language", language);
        Response response = chain.proceed(requestBuilder.build());
        return response;
    }
    
    public static final class Companion {
        
        private Companion() {
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
