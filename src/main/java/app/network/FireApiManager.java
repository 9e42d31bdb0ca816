/*
 * Exposes the media-box streaming endpoints of the FireToApi Retrofit interface for one
 * ZalveroInstance, using that instance's configured base URL. The Retrofit client is built lazily
 * on the first getApi call, with its interceptors added in a fixed order. Each public method
 * returns a Single subscribed on the IO scheduler, so the network call runs off the caller's
 * thread. Instances come from the Companion carrier, which is given the constructor as its
 * factory.
 */
package app.network;

import app.engine.manager.ZenvirenSettingsManager;
import app.paging.ViewUtilsKt;
import app.settings.AppConfig;
import biz.i20.campuzcore.interfaces.FireToApi;
import biz.i20.campuzcore.saas.ZalveroInstance;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class FireApiManager extends BaseApiManager {
    public static final app.network.FireApiManager.Companion Companion = new app.network.FireApiManager.Companion();
    private final biz.i20.campuzcore.saas.ZalveroInstance zalveroInstance;
    private final kotlin.Lazy apiDelegate;
    
    public FireApiManager(@org.jetbrains.annotations.NotNull()
    biz.i20.campuzcore.saas.ZalveroInstance zalveroInstance) {
        super(ViewUtilsKt.getAppContext(), AppConfig.get(zalveroInstance).getFireApiUrl());
        this.zalveroInstance = zalveroInstance;
        // The API client is built on first use
        this.apiDelegate = kotlin.LazyKt.lazy(() -> {
            ZenvirenSettingsManager settingsManager = this.zalveroInstance.zenvirenSettings();
            okhttp3.OkHttpClient.Builder builder = createHttpClientBuilder();
            builder.addInterceptor(new SettingsInterceptor(settingsManager));
            com.readystatesoftware.chuck.ChuckInterceptor debugInterceptor = new com.readystatesoftware.chuck.ChuckInterceptor(ViewUtilsKt.getAppContext());
            // Traffic is still captured by Chuck; only its notification is suppressed.
            debugInterceptor.showNotification(false);
            builder.addInterceptor(debugInterceptor);
            // OkHttp runs application interceptors in the order added, so each one sees request
            // changes made by those added before it.
            builder.addInterceptor(baseInterceptor);
            builder.addInterceptor(createInterceptor());
            okhttp3.OkHttpClient client = builder.build();
            return createRetrofit(client).create(FireToApi.class);
        });
    }
    
    private final biz.i20.campuzcore.interfaces.FireToApi getApi() {
        return (FireToApi) apiDelegate.getValue();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<app.net.api.CountedListResponse<app.mediabox.MediaBox>> getMediaBoxes() {
        return getApi().getMediaBoxes().subscribeOn(Schedulers.io());
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<app.net.api.BaseResponse> startStream(int boxId, @org.jetbrains.annotations.NotNull()
    app.mediabox.CreateStreamRequest request) {
        return getApi().startStream(boxId, request).subscribeOn(Schedulers.io());
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.Single<app.net.api.BaseResponse> stopStream(int boxId) {
        return getApi().stopStream(boxId).subscribeOn(Schedulers.io());
    }
    
    public static final class Companion extends biz.i20.campuzcore.util.instancecarrier.ZalveroInstanceCarrier<app.network.FireApiManager> {
        
        private Companion() {
            // The carrier builds FireApiManager instances through this constructor reference, one
            // per ZalveroInstance it is asked for.
            super(FireApiManager::new);
        }
    }
}
