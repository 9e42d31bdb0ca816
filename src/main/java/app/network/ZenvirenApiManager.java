/*
 * Wraps the endpoints of the ZenvirenApi client in RxJava Singles that start their requests on the
 * io scheduler, one public method per endpoint. The constructor builds the HTTP client from the
 * base builder plus a chain of interceptors, then creates the api client from it. getMySynopses
 * first runs getAndSaveMyPlatformClientId, which reads or fills the platform client id and profile
 * id held by the settings manager. The Companion carrier holds managers per ZalveroInstance and
 * builds them through the constructor reference.
 */
package app.network;

import app.paging.ViewUtilsKt;
import app.settings.AppConfig;
import app.interfaces.ZenvirenApi;
import app.model.DataLayer;
import app.banner.request.FireBmEventModel;
import app.profile.response.AboutMeResponse;
import app.profile.response.Hashtag;
import app.model.server.protobrain.response.PrivateStreamInfo;
import app.model.server.protobrain.response.ServerDossier;
import app.profile.response.TagList;
import app.synopsis.request.CreateSynopsisRequest;
import app.synopsis.request.StatusRequest;
import app.synopsis.request.SynopsisInfo;
import app.synopsis.request.Synopsis;
import app.network.response.ListResponse;
import app.engine.manager.ZenvirenSettingsManager;
import app.request.LikeRequest;
import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.util.instancecarrier.ZalveroInstanceCarrier;
import app.user.ApiResult;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

public final class ZenvirenApiManager extends BaseApiManager {
    /**
     * Created once, at the end of the constructor, from the fully built HTTP client; every public
     * method forwards to exactly one call on it, except getMySynopses, which may make two.
     */
    private final ZenvirenApi api;
    /**
     * Both settings fields come from the same zenvirenSettings() call; this one is only handed to
     * ZenvirenInterceptor, while pbSettingsManager is read and written by the id caching below.
     */
    private final ZenvirenSettingsManager pbSettings;
    private final ZenvirenSettingsManager pbSettingsManager;
    /**
     * Both static fields refer to one Companion object, and its private constructor means no other
     * instance exists.
     */
    public static final Companion companion = new Companion();
    public static final Companion Companion = companion;
    
    @org.jetbrains.annotations.NotNull()
    public final Single<ListResponse<Hashtag>> getMostPopularHashtags() {
        // The Single is returned unsubscribed; subscribeOn makes the request start on the io
        // scheduler when a caller subscribes, and results arrive on that thread unless the caller
        // adds observeOn. The other wrappers in this class follow the same pattern.
        Single<ListResponse<Hashtag>> single = api.getMostPopularHashtags().subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<ListResponse<Object>> getDossierParts(int dossierId) {
        Single<ListResponse<Object>> single = api.getDossierParts(dossierId).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<ListResponse<Object>> getThemesByDay(@org.jetbrains.annotations.NotNull()
    Object day) {
        // The day value is passed through untouched, whatever its runtime type.
        Single<ListResponse<Object>> single = api.getThemesByDay(day).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<AboutMeResponse> getInfoAboutMe() {
        Single<AboutMeResponse> single = api.getInfoAboutMe().subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<ListResponse<DataLayer>> getStreamDataLayerById(int streamId) {
        Single<ListResponse<DataLayer>> single = api.getStreamDataLayerById(streamId).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<ListResponse<Synopsis.FragmentData>> getStreamDataByDataLayerId(int dataLayerId) {
        Single<ListResponse<Synopsis.FragmentData>> single = api.getStreamDataByDataLayerId(dataLayerId).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<ListResponse<ServerDossier>> getAvailableDossiers(int limit, int offset) {
        Single<ListResponse<ServerDossier>> single = api.getAvailableDossiers(limit, offset).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<FireBmEventModel> updateFireBmEventModel(int eventId, @org.jetbrains.annotations.NotNull()
    FireBmEventModel model) {
        // Forwards to updateBmFireEvent, with the event id and the model as separate arguments.
        Single<FireBmEventModel> single = api.updateBmFireEvent(eventId, model).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<ListResponse<Synopsis>> getEditorialSynopses(int editorialSynopsisId, long position, int limit) {
        // The fourth argument is always 0; only the editorial synopsis id, the position and the
        // limit come from the caller.
        Single<ListResponse<Synopsis>> single = api.getUserSynopsesByTimeOfEditorialSynopsis(editorialSynopsisId, position, limit, 0).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<ListResponse<Synopsis>> getSynopses(int parentId, int limit, int offset) {
        // Forwards to getChildren, so parentId selects the synopsis whose children are paged by
        // limit and offset.
        Single<ListResponse<Synopsis>> single = api.getChildren(parentId, limit, offset).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<Synopsis> deleteFragment(int fragmentId) {
        Single<Synopsis> single = api.deleteFragment(fragmentId).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<TagList> loadEditHashTags(long fragmentId) {
        Single<TagList> single = api.getFragmentDefaultTags(fragmentId).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<ListResponse<Synopsis>> getMySynopses(final int limit, final int offset) {
        // The list request is sent only after the profile is known (saved with the platform client
        // id), so on a first run this costs two requests, one after the other.
        Single<ListResponse<Synopsis>> single = getAndSaveMyPlatformClientId().flatMap(new Function<Integer, SingleSource<ListResponse<Synopsis>>>() {
            @Override
            public final SingleSource<ListResponse<Synopsis>> apply(Integer myPlatformId) {
                // The emitted platform id is ignored; the profile id is read from settings only
                // when flatMap runs, which is after getAndSaveMyPlatformClientId has succeeded.
                return api.getMySynopses(limit, offset, pbSettingsManager.getProfileId());
            }
        }).subscribeOn(Schedulers.io());
        return single;
    }
    
    /** The users' synopses of every profile: the user video fragment list without a profile condition. */
    @org.jetbrains.annotations.NotNull()
    public final Single<ListResponse<Synopsis>> getUserSynopses(int limit, int offset) {
        Single<ListResponse<Synopsis>> single = api.getMySynopses(limit, offset, null).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<ListResponse<Synopsis>> getMainScreenEditorialFragments(int limit, int offset) {
        Single<ListResponse<Synopsis>> single = api.getMainScreenEditorialFragments(limit, offset).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<Synopsis> editFragment(int synopsisId, String title, @org.jetbrains.annotations.NotNull()
    String description) {
        // The synopsis id is sent twice, as the first argument and again inside the SynopsisInfo
        // with the title and description.
        Single<Synopsis> single = api.editFragment(synopsisId, new SynopsisInfo(synopsisId, title, description)).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<ListResponse<Synopsis>> getFragmentsByDataLayerId(int dataLayerId, int limit, int offset) {
        Single<ListResponse<Synopsis>> single = api.getFragmentsByDataLayerId(dataLayerId, limit, offset).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<PrivateStreamInfo> getStream(int eid, @org.jetbrains.annotations.NotNull()
    String key) {
        Single<PrivateStreamInfo> single = api.getPrivateStreamInfo(eid, key).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<ApiResult> dislikeFragment(int fragmentId) {
        // The int id is widened to long for the call, so fragment ids beyond the int range cannot
        // be passed through this method.
        Single<ApiResult> single = api.dislike((long) fragmentId).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<TagList> loadCreateHashTags(long streamId) {
        Single<TagList> single = api.getStreamDefaultTags(streamId).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<ApiResult> like(int streamId) {
        // Only streamId varies here; the other LikeRequest fields are fixed at 0L, 2 and null on
        // every call, unlike likeFragment, which passes a bare long id.
        Single<ApiResult> single = api.like(new LikeRequest(streamId, 0L, 2, null)).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<ApiResult> likeFragment(int fragmentId) {
        Single<ApiResult> single = api.like((long) fragmentId).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<ListResponse<Synopsis>> getStreamsByDossier(int dossierId, int limit, int offset) {
        Single<ListResponse<Synopsis>> single = api.getStreamsByDossier(dossierId, limit, offset).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<StatusRequest> createFragment(@org.jetbrains.annotations.NotNull()
    String uuid, int streamId, long startTime, long length, String title, @org.jetbrains.annotations.NotNull()
    String description) {
        // The six arguments go into the CreateSynopsisRequest in the same order they are received.
        Single<StatusRequest> single = api.createFragment(new CreateSynopsisRequest(uuid, streamId, startTime, length, title, description)).subscribeOn(Schedulers.io());
        return single;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Single<FireBmEventModel> createFireBmEventModel(@org.jetbrains.annotations.NotNull()
    FireBmEventModel model) {
        Single<FireBmEventModel> single = api.createBmFireEvent(model).subscribeOn(Schedulers.io());
        return single;
    }
    
    // Uses the stored platform client id; if none is stored yet, loads the profile, saves its ids and returns the stored one.
    private final Single<Integer> getAndSaveMyPlatformClientId() {
        // Fast path: with a stored id the result is Single.just, so no request is made after the
        // first successful load.
        Integer platformClientId = pbSettingsManager.getPlatformClientId();
        Single<Integer> single;
        if (platformClientId != null) {
            single = Single.just(platformClientId);
        } else {
            // doOnSuccess runs before map, so the ids from the response are stored before map
            // reads the platform client id back from settings.
            single = getInfoAboutMe().subscribeOn(Schedulers.io()).doOnSuccess(new Consumer<AboutMeResponse>() {
                @Override
                public final void accept(AboutMeResponse response) {
                    AboutMeResponse.PlatformClient platformClient = response.getPlatformClient();
                    // Without a platform client in the response, nothing is stored and the map
                    // step below fails.
                    if (platformClient != null) {
                        pbSettingsManager.setPlatformClientId(Integer.valueOf(platformClient.getId()));
                    }
                    AboutMeResponse.Profile user = response.getProfile();
                    // The profile id is saved as a side effect of the same request, even though only
                    // the platform client id is returned.
                    if (user != null) {
                        // A missing profile leaves any previously stored profile id unchanged.
                        pbSettingsManager.setProfileId(Integer.valueOf(user.getId()));
                    }
                }
            }).map(new Function<AboutMeResponse, Integer>() {
                @Override
                public final Integer apply(AboutMeResponse it) {
                    Integer savedId = pbSettingsManager.getPlatformClientId();
                    // Reached when no platform client was stored. The Single then fails with
                    // NullPointerException instead of emitting null, and since nothing was cached,
                    // the next call repeats the profile request.
                    if (savedId == null) {
                        throw new NullPointerException();
                    }
                    return savedId;
                }
            });
        }
        return single;
    }
    
    public ZenvirenApiManager(@org.jetbrains.annotations.NotNull()
    ZalveroInstance zalveroInstance) {
        // The base URL is the configured value plus "/api/v1" by plain concatenation. For example,
        // a configured value U becomes U/api/v1, with no separator added or removed.
        super(ViewUtilsKt.getAppContext(), AppConfig.get(zalveroInstance).getZenvirenUrl() + "/api/v1");
        pbSettingsManager = zalveroInstance.zenvirenSettings();
        pbSettings = zalveroInstance.zenvirenSettings();
        // OkHttp runs application interceptors in the order they were added, so the Zenviren
        // interceptor sees each request first and the one from createInterceptor sees it last.
        OkHttpClient.Builder builder = createHttpClientBuilder();
        // ClientConfigurator adjusts the builder before any of the interceptors below are added.
        ClientConfigurator.configure(builder);
        builder.addInterceptor(new ZenvirenInterceptor(pbSettings));
        com.readystatesoftware.chuck.ChuckInterceptor debugInterceptor = new com.readystatesoftware.chuck.ChuckInterceptor(ViewUtilsKt.getAppContext());
        // ChuckInterceptor records HTTP traffic for in-app inspection; showNotification(false)
        // stops it from posting a notification for each request.
        debugInterceptor.showNotification(false);
        builder.addInterceptor(debugInterceptor);
        // Because it is added after the Chuck interceptor, Chuck records outgoing requests before
        // this interceptor and the createInterceptor one can change them, and records responses
        // after they have processed them.
        builder.addInterceptor(baseInterceptor);
        builder.addInterceptor(createInterceptor());
        // build() takes a snapshot of the builder, so every interceptor must already be added
        // here; anything added to the builder later would not reach the api client.
        api = createRetrofit(builder.build()).create(ZenvirenApi.class);
    }
    
    /**
     * Holds one ZenvirenApiManager per ZalveroInstance, using the constructor reference below as
     * its factory.
     */
    public static final class Companion extends ZalveroInstanceCarrier<ZenvirenApiManager> {
        
        private Companion() {
            // The carrier is given the shared constructor reference, whose invoke(ZalveroInstance)
            // returns a new ZenvirenApiManager for that instance.
            super(ManagerConstructorRef.instance);
        }
    }
}
