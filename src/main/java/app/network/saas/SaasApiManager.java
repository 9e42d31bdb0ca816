package app.network.saas;

import android.content.Context;

import app.network.BaseApiManager;

import biz.i20.campuzcore.saas.model.ZalveroInstanceResponse;
import biz.i20.campuzcore.saas.model.SingleZalveroInstanceResponse;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import okhttp3.OkHttpClient;

@Metadata(d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000f2\u00020\u0001:\u0001\u000fB\u0017\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0014\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n2\u0006\u0010\f\u001a\u00020\u0005J\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000e0\nR\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lbiz/i20/campuzcore/network/saas/SaasApiManager;",
        "Lbiz/i20/campuzcore/network/BaseApiManager;", "context", "Landroid/content/Context;", "apiUrl", "",
        "(Landroid/content/Context;Ljava/lang/String;)V", "api", "Lbiz/i20/campuzcore/network/saas/SaasApi;",
        "getEventByCode", "Lio/reactivex/Single;", "Lbiz/i20/campuzcore/saas/model/SingleZalveroInstanceResponse;",
        "code", "getEventsList", "Lbiz/i20/campuzcore/saas/model/ZalveroInstanceResponse;", "Companion",
        "campuzcore_release"}, mv = {1, 1, 16})
public final class SaasApiManager extends BaseApiManager {
    public static final Companion Companion = new Companion(null);
    private static final Lazy<SaasApiManager> instance$delegate = LazyKt.lazy(InstanceInitializer.INSTANCE);
    private final SaasApi api;
    
    private SaasApiManager(Context context, String apiUrl) {
        super(context, apiUrl);
        OkHttpClient.Builder clientBuilder = createHttpClientBuilder();
        clientBuilder.addInterceptor(new SaasInterceptor());
        com.readystatesoftware.chuck.ChuckInterceptor inspector = new com.readystatesoftware.chuck.ChuckInterceptor(context);
        inspector.showNotification(false);
        clientBuilder.addInterceptor(inspector);
        clientBuilder.addInterceptor(createInterceptor());
        api = createRetrofit(clientBuilder.build()).create(SaasApi.class);
    }
    
    public SaasApiManager(Context context, String apiUrl, DefaultConstructorMarker marker) {
        this(context, apiUrl);
    }
    
    public static final Lazy<SaasApiManager> getInstanceDelegate() {
        return instance$delegate;
    }
    
    public final Single<SingleZalveroInstanceResponse> getEventByCode(String code) {
        Single<SingleZalveroInstanceResponse> single = api.getEventByCode(code).subscribeOn(Schedulers.io());
        return single;
    }
    
    public final Single<ZalveroInstanceResponse> getEventsList() {
        Single single = SaasApi.SaasApiDefaults.getEventsList(api, false, 1, null).subscribeOn(Schedulers.io());
        return single;
    }
    
    public static final class Companion {
        static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance",
                "getInstance()Lbiz/i20/campuzcore/network/saas/SaasApiManager;"))};
        
        private Companion() {
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        public final SaasApiManager getInstance() {
            Lazy<SaasApiManager> lazy = SaasApiManager.getInstanceDelegate();
            Companion companion = SaasApiManager.Companion;
            KProperty property = delegatedProperties[0];
            return lazy.getValue();
        }
    }
}
