/*
 * Wraps the server's Retrofit interfaces behind one facade per app instance. Each method builds
 * its request object where needed, calls the matching endpoint and, for Rx results, subscribes on
 * the io scheduler. The constructor sets up the per-instance preferences and etag store first;
 * init then builds both clients, which share that etag store and one language manager.
 * Registration flags and the push token live in the instance's preferences, and tokens from
 * successful logins go to the instance's user manager. reInit rebuilds every client and interface
 * in place, and reset drops etags and cached responses.
 */
package app.network;

import app.banner.response.BannerClickResponse;
import app.broadcast.AssetResponse;
import app.broadcast.BannerResponse;
import app.broadcast.DataResponse;
import app.broadcast.DiscussionResponse;
import app.broadcast.EventStatisticsResponse;
import app.broadcast.EventStatusResponse;
import app.broadcast.EventSyncResponse;
import app.broadcast.PointsResponse;
import app.broadcast.PollInfoResponse;
import app.broadcast.PollListResponse;
import app.broadcast.PollsAndQuizzesResponse;
import app.broadcast.PushResponse;
import app.channel.create.PendingChannel;
import app.channel.modify.request.ChannelRequest;
import app.comment.model.CommentAdd;
import app.comment.model.CommentAddedResponse;
import app.event.AssetSource;
import app.event.model.PollVoteBody;
import app.favorite.StatusResponse;
import app.meeting.screen.MeetingStatus;
import app.model.auth.AuthRequest;
import app.model.auth.AuthorizeAnswer;
import app.model.auth.DeviceRegistrationRequest;
import app.network.api.AuthApi;
import app.network.response.PhoneCodeResponse;
import app.network.api.DeviceApi;
import app.network.api.ImagesApi;
import app.network.api.PostApi;
import app.network.api.ProjectApi;
import app.network.api.ZalveroApi;
import app.network.request.CheckInRequest;
import app.network.request.EditNewsRequest;
import app.network.request.FeedbackAccessRequest;
import app.network.request.MeetingCreateRequest;
import app.network.request.MeetingStatusRequest;
import app.network.request.NewsRequest;
import app.network.request.UserPointAddRequest;
import app.network.response.ListResponse;
import app.network.response.ObjectResponse;
import app.network.response.UploadTransactionsResponse;
import app.network.response.UserPointsResponse;
import app.network.response.UserSearchResponse;
import app.network.response.VoteResponse;
import app.network.response2.AuthTokenResponse;
import app.news.attach.NewsWorkshopVm;
import app.paging.ViewUtilsKt;
import app.prefs.PreferencesWrapper;
import app.push.request.CreateOrUpdatePushRequest;
import app.request.AssetRequest;
import app.request.AttachRequest;
import app.request.DiscussionRequest;
import app.request.MultiplePollVoteRequest;
import app.request.QuestionRequest;
import app.request.factory.PostEditRequestFactory;
import app.settings.AppSettings;
import app.settings.LanguageManager;
import app.user.ApiResult;
import app.user.UserInfoResponse;
import app.userpoint.vote.UserPointAddComponent;

import biz.i20.campuzcore.network.ZalveroApiManager;
import biz.i20.campuzcore.ng.engine.component.access.AccessTransaction;
import biz.i20.campuzcore.ng.engine.component.access.AccessUser;
import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.instancecarrier.AppInstanceCarrier;
import biz.i20.data.database.entity.EntityObject;

import com.google.gson.JsonObject;

import event.settings.model.ContentResponse;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * The content server's client, one per app instance. Every call goes to the instance's server URL
 * with the instance key, the device fingerprint, the language, the stored etags and the user's
 * access token; the device is registered before the first call.
 * Two clients are built: the auth client (auth and device registration) and the main client,
 * which adds the registration and access token interceptors on top, so that a token refresh or a
 * registration never passes through the interceptor that asked for it.
 */
public final class ApiManager extends BaseApiManager implements ZalveroApiManager {
    /**
     * Both static fields refer to the same carrier object, so callers using either name reach the
     * same per-instance clients.
     */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    /**
     * Keys in the per-instance "api_manager" preferences: the saved push token, whether the device
     * is registered, and whether the saved token has been registered.
     */
    private static final String PREF_PUSH_TOKEN = "PREF_PUSH_TOKEN";
    private static final String PREF_REGISTERED = "PREF_DEVICE_REGISTERED";
    private static final String PREF_PUSH_TOKEN_REGISTERED = "PREF_PUSH_TOKEN_REGISTERED";

    /**
     * The etag store and preferences are fixed at construction; the client and API fields below
     * are replaced on every init, including through reInit.
     */
    private final AppInstance appInstance;
    private final EtagStorage etagStorage;
    private final PreferencesWrapper prefs;
    /**
     * Kept so that reset can reach the main client's HTTP cache.
     */
    private OkHttpClient client;
    private ZalveroApi api;
    private AuthApi authApi;
    private DeviceApi deviceApi;
    private PostApi postApi;
    private ProjectApi projectApi;
    private ImagesApi imagesApi;

    /**
     * The base class receives the app context and the instance's server URL before any field here
     * is set.
     */
    public ApiManager(AppInstance appInstance) {
        super(ViewUtilsKt.getAppContext(), appInstance.info().getServerUrl());
        this.appInstance = appInstance;
        // Reuses the instance when it already has the needed type; otherwise a new one is built
        // from the same info, which ties the etag store to this instance.
        this.etagStorage = new EtagStorageImpl(appInstance instanceof ZalveroInstance ? (ZalveroInstance) appInstance : new ZalveroInstance(appInstance.info()));
        this.prefs = new PreferencesWrapper(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("api_manager", appInstance));
        // init must run last, because it reads appInstance and etagStorage, which are only set
        // above.
        init();
    }

    private void init() {
        // One language manager and one etag store are given to both clients, so both build their
        // headers from the same state.
        LanguageManager languageManager = new LanguageManager(new AppSettings(ViewUtilsKt.getAppContext()));
        // Auth client: the fingerprint and header interceptors, then the base interceptor. It has
        // no registration, token or etag interceptor, so calls made through it skip those steps.
        OkHttpClient.Builder authBuilder = createHttpClientBuilder();
        authBuilder.addInterceptor(new AppFingerprintInterceptor(appInstance));
        authBuilder.addInterceptor(new ApiHeaderInterceptor(etagStorage, languageManager));
        authBuilder.addInterceptor(baseInterceptor);
        Retrofit authRetrofit = createRetrofit(authBuilder.build());
        // Both interfaces share the auth client's Retrofit instance.
        authApi = authRetrofit.create(AuthApi.class);
        deviceApi = authRetrofit.create(DeviceApi.class);

        // Main client: OkHttp runs application interceptors in the order they are added. A request
        // therefore gets its fingerprint and headers first, then passes registration, access token
        // and etag handling, and reaches the base interceptor last.
        OkHttpClient.Builder builder = createHttpClientBuilder();
        builder.addInterceptor(new AppFingerprintInterceptor(appInstance));
        builder.addInterceptor(new ApiHeaderInterceptor(etagStorage, languageManager));
        builder.addInterceptor(new RegistrationInterceptor(this));
        // The token interceptor gets the auth interface rather than the main one, so its refresh
        // call travels only through the auth client.
        builder.addInterceptor(new AccessTokenInterceptor(appInstance.userManager(), this, authApi));
        builder.addInterceptor(new EtagInterceptor(etagStorage));
        builder.addInterceptor(baseInterceptor);
        // The main client is kept in a field for reset; the auth client is reachable only through
        // its two interfaces.
        client = builder.build();
        // The four interfaces share one Retrofit instance, and so one client, one cache and one
        // interceptor chain.
        Retrofit retrofit = createRetrofit(client);
        api = retrofit.create(ZalveroApi.class);
        postApi = retrofit.create(PostApi.class);
        projectApi = retrofit.create(ProjectApi.class);
        imagesApi = retrofit.create(ImagesApi.class);
    }

    /**
     * Builds the clients again, against the server the instance names now.
     */
    public final void reInit() {
        // Rebuilds both clients and all six interfaces; the etag store, preferences and saved
        // flags are kept as they are.
        init();
    }

    /**
     * Forgets whatever was loaded so far: the etags and the HTTP cache.
     */
    public final void reset() {
        // Etags are cleared first. A cache eviction failure is only logged, so reset never throws
        // because of it.
        clearEtags();
        // cache() is null when the builder set no cache; in that case only the etags are cleared.
        Cache cache = client.cache();
        if (cache != null) {
            try {
                cache.evictAll();
            } catch (IOException e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Also called by reset; on its own it clears only the etags and leaves cached bodies in the
     * HTTP cache.
     */
    public final void clearEtags() {
        etagStorage.clearEtags();
    }

    /**
     * Keeps the etag of a loaded response, so the next request for the same URL asks only for a
     * change.
     */
    public final void handleResponse(Response<?> response) {
        // A response without an ETag header leaves any etag already stored for that URL untouched.
        String etag = response.headers().get("ETag");
        if (etag != null) {
            // The key is the full URL of the request that produced the response, query included,
            // so ...?page=1 and ...?page=2 keep separate etags.
            etagStorage.saveEtag(response.raw().request().url().toString(), etag);
        }
    }

    // Device registration and push token

    public final String getPushToken() {
        // Returns an empty string when no token has been saved for this instance.
        return prefs.getString(PREF_PUSH_TOKEN, "");
    }

    public final boolean isRegistered() {
        // Stays false until setRegistered(true) has been saved for this instance.
        return prefs.getBool(PREF_REGISTERED, false);
    }

    public final void setRegistered(boolean registered) {
        // Saved in the per-instance preferences, so each app instance keeps its own registration
        // flag.
        prefs.save(PREF_REGISTERED, registered);
    }

    public final boolean isPushTokenRegistered() {
        return prefs.getBool(PREF_PUSH_TOKEN_REGISTERED, false);
    }

    public final void setPushTokenRegistered(boolean registered) {
        prefs.save(PREF_PUSH_TOKEN_REGISTERED, registered);
    }

    /**
     * Keeps a new push token; the registration interceptor sends it with the next request.
     */
    public final void sendPushToken(String token) {
        // Saving the same token again changes nothing, so an already registered token keeps its
        // flag. A different token is saved and its registered flag is reset to false.
        if (!token.equals(getPushToken())) {
            prefs.save(PREF_PUSH_TOKEN, token);
            setPushTokenRegistered(false);
        }
    }

    public final Call<Void> register(DeviceRegistrationRequest request) {
        // Returns an unexecuted Call on the auth client, so the caller chooses whether to run it
        // synchronously or enqueue it. The request never passes the registration interceptor.
        return deviceApi.registerDevice(request);
    }

    // Authorization

    /**
     * Stores the tokens of an answer, so the following requests carry the new access token.
     */
    public final void authorize(AuthorizeAnswer answer) {
        // Each token is stored only when present: an answer with a new access token but no refresh
        // token keeps the refresh token stored earlier.
        String token = answer.getToken();
        if (token != null) {
            appInstance.userManager().setAccessToken(token);
        }
        String refreshToken = answer.getRefreshToken();
        if (refreshToken != null) {
            appInstance.userManager().setRefreshToken(refreshToken);
        }
    }

    public final Single<AuthorizeAnswer> authorize(AuthRequest request) {
        // Sends the request with mode "login"; tokens are stored by unwrapAuthorization only when
        // the answer succeeds.
        return unwrapAuthorization(authApi.loginWithMode(request, "login"));
    }

    /** Registers a new account: POST auth without a mode; the answer signs the new user in (no token yet = e-mail to confirm). */
    public final Single<AuthorizeAnswer> register(AuthRequest request) {
        return unwrapAuthorization(authApi.login(request));
    }

    /** Asks the server to send a sign-in code by SMS to the phone; the result is the verification token. */
    public final Single<PhoneCodeResponse> requestPhoneCode(String phone) {
        // Not unwrapped, so no token is stored here; a non-2xx answer fails the Single with
        // Retrofit's HttpException.
        return authApi.requestPhoneCode(phone).subscribeOn(Schedulers.io());
    }

    public final Single<AuthorizeAnswer> authorizeForce(AuthRequest request) {
        // Same unwrapping and token storing as a normal login, but through the force-login
        // endpoint.
        return unwrapAuthorization(authApi.forceLogin(request));
    }

    /**
     * Asks an outside OAuth server for a token for the given code.
     */
    public final Single<Response<AuthTokenResponse>> authorizeU2035(String url, String clientId, String clientSecret, String code, String grantType) {
        // The answer comes back as a raw Response and its token is not stored here, so the caller
        // must check success and use the token itself.
        return authApi.requestOAuthToken(url, clientId, clientSecret, code, grantType).subscribeOn(Schedulers.io());
    }

    private Single<AuthorizeAnswer> unwrapAuthorization(Single<Response<AuthorizeAnswer>> request) {
        // The mapping runs on the io thread the request emits on, so authorize also runs on that
        // thread.
        return request.subscribeOn(Schedulers.io()).map(response -> {
            AuthorizeAnswer answer = response.body();
            // Checks run in this order: an HTTP failure or an empty body fails with an
            // HttpException built from the response; a body carrying an error fails with the
            // answer; only an answer that passes both stores its tokens. A failed login therefore
            // never overwrites the stored tokens.
            if (!response.isSuccessful() || answer == null) {
                throw new ApiException(new retrofit2.HttpException(response), null);
            }
            if (answer.getError() != null) {
                throw new ApiException(null, answer);
            }
            authorize(answer);
            return answer;
        });
    }

    // Project

    public final Single<Response<ContentResponse>> loadProjectInfo() {
        // Project calls use the main client, so like every content call they pass the registration
        // and token interceptors.
        return projectApi.getProjectInfo().subscribeOn(Schedulers.io());
    }

    public final Single<Response<event.settings.model.DCInstance>> loadInstance() {
        return projectApi.getInstanceInfo().subscribeOn(Schedulers.io());
    }

    public final Single<Response<ResponseBody>> getImages(float density) {
        // The density value is sent to the server unchanged.
        return imagesApi.getImages(density).subscribeOn(Schedulers.io());
    }

    // Users

    @Override
    public final Single<Response<UserInfoResponse>> getUserInfo() {
        // Every Rx call here only subscribes on the io scheduler. Results arrive on an io thread,
        // so a caller that touches views must switch threads itself.
        return api.getUserInfo().subscribeOn(Schedulers.io());
    }

    public final Single<ApiResult> updateUserInfo(app.network.request.UserInfoRequest request) {
        return api.updateUserInfo(request).subscribeOn(Schedulers.io());
    }

    public final Single<ApiResult> updateAvatar(app.network.request.UserAvatarRequest request) {
        return api.updateAvatar(request).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<Response<UserSearchResponse>> getUserByNumber(int number) {
        return api.getUserByNumber(number).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<Response<UserPointsResponse>> getUserPoints() {
        return api.getUserPoints().subscribeOn(Schedulers.io());
    }

    /** The broadcasts running now (broadcast/list): which act each room streams. */
    public final Single<Response<app.broadcast.ActiveBroadcastsResponse>> getBroadcasts() {
        return api.getBroadcasts().subscribeOn(Schedulers.io());
    }

    public final Single<Response<ApiResult>> addUserPoints(int userId, String comment, UserPointAddComponent.VoteButton vote) {
        // The method takes the comment before the vote, while the request constructor takes the
        // vote before the comment.
        return api.submitAssessment(new UserPointAddRequest(userId, vote, comment)).subscribeOn(Schedulers.io());
    }

    /** Asks the server to e-mail a login link (magic link) to the address. */
    public final Single<Response<ApiResult>> requestMagicLink(String email) {
        return api.requestMagicLink(email).subscribeOn(Schedulers.io());
    }

    public final Single<Response<PointsResponse>> getTotalPoints() {
        return api.getTotalPoints().subscribeOn(Schedulers.io());
    }

    public final Single<Response<ListResponse<JsonObject>>> getPointsForUser(int userId) {
        // Hits the point-transactions endpoint for the given user id.
        return api.getPointTransactions(userId).subscribeOn(Schedulers.io());
    }

    public final Single<ListResponse<JsonObject>> getMyContacts() {
        // Backed by the mutual-assessments endpoint; it returns the list body directly rather than
        // a Response.
        return api.getMutualAssessments().subscribeOn(Schedulers.io());
    }

    /**
     * The users signed in to the app, who can be invited to a meeting.
     */
    public final Single<Response<ListResponse<JsonObject>>> getAvailableForMeetingUsers() {
        return api.getAuthorizedUsers(true).subscribeOn(Schedulers.io());
    }

    public final Single<Response<ListResponse<JsonObject>>> fetchUsers() {
        // Sends the same request as getAvailableForMeetingUsers under another name.
        return getAvailableForMeetingUsers();
    }

    @Override
    public final Single<Response<EntityResponse<AccessUser>>> loadUser(int userId) {
        return api.getUserSummary(userId).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<Response<EntityResponse<JsonObject>>> loadUserJson(int userId) {
        return api.getUserProfile(userId).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<Response<ListResponse<AccessUser>>> loadUsers() {
        return api.getUsersDetailed().subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<ApiResult> verifyUser(AccessUser user) {
        // Only the user's id is sent; the other fields of the user object are not read.
        return api.verifyUser(user.getId()).subscribeOn(Schedulers.io());
    }

    @Override
    public final Call<UploadTransactionsResponse> uploadTransactions(List<AccessTransaction> transactions) {
        // Wraps all transactions in one check-in request and returns an unexecuted Call with no
        // scheduler; an empty list is still sent as a request.
        return api.checkIn(new CheckInRequest(transactions));
    }

    // Entities

    @Override
    public final Single<JsonObject> getEntity(String type, long id) {
        // The adapter with the access-data property reduces the answer to a JsonObject;
        // getEntityJsonFromServer hits the same endpoint with a different extractor.
        return api.getContentByType(type, id).subscribeOn(Schedulers.io()).map(new FunctionAdapter(AccessDataProperty.INSTANCE));
    }

    /** The JSON the server answers at the given url (a path relative to the API base or a full url). */
    public final Single<JsonObject> fetchUrl(String url) {
        // Unlike the other calls, no scheduler is set here, so the request runs on the thread that
        // subscribes.
        return this.api.fetchRawText(url);
    }

    public final Single<JsonObject> getEntityJsonFromServer(String type, long id) {
        return api.getContentByType(type, id).subscribeOn(Schedulers.io()).map(new FunctionAdapter(EntityJsonFromServerDataProperty.INSTANCE));
    }

    /**
     * Loads the item through the instance content of the project, saves it and returns it.
     */
    public final Single<EntityObject> getEntityFromServer(String type, long id) {
        // Three steps: load the project content for the item, let the fetcher handle it under the
        // key "type/id" (type "event" and id 42 give "event/42"), then keep only the first element
        // of the result.
        return api.getProjectContentInfo(type, id).subscribeOn(Schedulers.io())
                .flatMap(new ContentFetcher<>(type + "/" + id))
                .map(FirstElementSelector.INSTANCE);
    }

    @Override
    public final Single<JsonObject> getEvent(long id) {
        // Events and groups go through the same extractor.
        return api.getEvent(id).subscribeOn(Schedulers.io()).map(new FunctionAdapter(EventAndGroupDataProperty.INSTANCE));
    }

    @Override
    public final Single<JsonObject> getGroup(long id) {
        return api.getGroup(id).subscribeOn(Schedulers.io()).map(new FunctionAdapter(EventAndGroupDataProperty.INSTANCE));
    }

    public final Single<EntityResponse<StatusResponse>> checkBookmarkStatus(String type, int id) {
        // Only reads the status; changing it goes through setBookmarkStatus.
        return api.getFavorite(type, id).subscribeOn(Schedulers.io());
    }

    /** Adds (true) or removes (false) the entity among the user's bookmarks on the server. */
    public final Single<EntityResponse<JsonObject>> setBookmarkStatus(String type, int id, boolean bookmarked) {
        // The flag picks the endpoint, true to add and false to remove; both endpoints return the
        // same response type.
        return (bookmarked ? api.addFavorite(type, id) : api.removeFavorite(type, id)).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<CommentAddedResponse> addComment(String type, int id, CommentAdd comment) {
        return api.postComment(type, id, comment).subscribeOn(Schedulers.io());
    }

    /** The comments of the entity as the server holds them ("data": the comments). */
    public final Single<JsonObject> getComments(String type, int id) {
        // The JSON is returned whole, with no extractor applied.
        return api.getComments(type, id).subscribeOn(Schedulers.io());
    }

    // Events

    @Override
    public final Single<Response<EventSyncResponse>> getActiveEvents(int previousEventId) {
        return api.getActiveEvents(previousEventId).subscribeOn(Schedulers.io());
    }

    public final Single<Response<EventSyncResponse>> getActiveEvent(int previousEventId) {
        // Sends the same request as getActiveEvents.
        return getActiveEvents(previousEventId);
    }

    @Override
    public final Single<Response<EventStatusResponse>> getEventStatus(int eventId) {
        return api.getEventStatus(eventId).subscribeOn(Schedulers.io());
    }

    public final Single<Response<ApiResult>> createLabel(String type, app.profile.response.LabelRequest request) {
        return api.createLabel(type, request).subscribeOn(Schedulers.io());
    }

    public final Single<Response<EventStatisticsResponse>> getEventStatistics(int eventId) {
        // Statistics are read from the fireLabel endpoint.
        return api.fireLabel(eventId).subscribeOn(Schedulers.io());
    }

    public final Single<ApiResult> deleteEvent(int eventId) {
        return api.deleteEvent(eventId).subscribeOn(Schedulers.io());
    }

    public final Single<ApiResult> addEventToMySchedule(int eventId) {
        // The schedule endpoints take a type; the add and remove methods here always pass "event".
        return api.addToSchedule("event", eventId).subscribeOn(Schedulers.io());
    }

    public final Single<ApiResult> removeEventFromMySchedule(int eventId) {
        return api.removeFromSchedule("event", eventId).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<ListResponse<JsonObject>> loadMySchedule() {
        return api.getScheduleList().subscribeOn(Schedulers.io());
    }

    // Contests

    public final Single<ListResponse<JsonObject>> getContests() {
        return api.getContests().subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<ListResponse<JsonObject>> loadContests() {
        // Sends the same request as getContests, under the name the implemented interface uses.
        return getContests();
    }

    @Override
    public final Single<EntityResponse<JsonObject>> loadContest(int contestId) {
        return api.getContest(contestId).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<EntityResponse<JsonObject>> registerForContest(int contestId) {
        return api.registerContest(contestId).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<EntityResponse<JsonObject>> unregisterForContest(int contestId) {
        return api.unregisterContest(contestId).subscribeOn(Schedulers.io());
    }

    // News

    public final Single<Response<EntityResponse<JsonObject>>> createNews(NewsWorkshopVm vm) {
        // The NewsRequest constructor turns the view model into the request body.
        return api.createNews(new NewsRequest(vm)).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<Response<EntityResponse<JsonObject>>> editNews(int newsId, EditNewsRequest request) {
        return api.updateNews(newsId, request).subscribeOn(Schedulers.io());
    }

    public final Single<ApiResult> deleteNews(int newsId) {
        return api.deleteNews(newsId).subscribeOn(Schedulers.io());
    }

    // Events (event workshop)

    public final Single<Response<EntityResponse<JsonObject>>> createEvent(component.eventworkshop.EventViewModel vm) {
        // The Companion of the event request builder turns the view model into the create request
        // body.
        return api.createEvent(app.network.request.EventRequestBuilder.Companion.buildCreate(vm)).subscribeOn(Schedulers.io());
    }

    public final Single<Response<EntityResponse<JsonObject>>> editEvent(int eventId, app.network.request.EventUpdateRequest request) {
        return api.updateEvent(eventId, request).subscribeOn(Schedulers.io());
    }

    // Channels and posts

    public final Single<ListResponse<JsonObject>> getChannels() {
        return api.getChannelList().subscribeOn(Schedulers.io());
    }

    public final Single<EntityResponse<JsonObject>> getChannel(int channelId) {
        return api.getChannel(channelId).subscribeOn(Schedulers.io());
    }

    /** One page of a channel's posts, newest first. */
    public final Single<ListResponse<JsonObject>> getChannelPosts(int channelId, int limit, int offset) {
        // Paging is by offset: limit 20 with offset 40 asks for posts 41 to 60 in the server's
        // order.
        return api.getChannelPosts(channelId, limit, offset).subscribeOn(Schedulers.io());
    }

    public final Single<EntityResponse<JsonObject>> createChannelPost(int channelId, PostEditRequestFactory request) {
        // Goes to the endpoint that accepts an attachment along with the post.
        return api.createChannelPostWithAttachment(channelId, request).subscribeOn(Schedulers.io());
    }

    public final Single<EntityResponse<JsonObject>> getPersonalChannel(int userId) {
        return api.getPersonalChannel(userId).subscribeOn(Schedulers.io());
    }

    public final Single<EntityResponse<JsonObject>> createChannel(ChannelRequest request) {
        // This overload sends a ready request; the PendingChannel overload below converts its
        // channel and uses the discussion endpoint instead.
        return api.createChannel(request).subscribeOn(Schedulers.io());
    }

    /**
     * A discussion channel with the chosen participants.
     */
    @Override
    public final Single<EntityResponse<JsonObject>> createChannel(PendingChannel channel) {
        // The pending channel builds its own request body through toRequest.
        return api.createChannelDiscussion(channel.toRequest()).subscribeOn(Schedulers.io());
    }

    public final Single<EntityResponse<JsonObject>> updateChannel(int channelId, ChannelRequest request) {
        return api.updateChannel(channelId, request).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<EntityResponse<JsonObject>> fetchFeedbackChannel(String type, int id) {
        return api.getChannelFeedback(type, id).subscribeOn(Schedulers.io());
    }

    /**
     * The feedback channel of an item for questions, open to the given participants (all when
     * null).
     */
    public final Single<EntityResponse<JsonObject>> getFeedbackChannelForQuestion(String type, int id, List<Object> participants) {
        // A null participant list becomes an empty list, so the request never carries null.
        List<Object> access = participants != null ? participants : Collections.emptyList();
        return api.submitChannelFeedback(new FeedbackAccessRequest(id, type, access)).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<EntityResponse<JsonObject>> askQuestion(int channelId, QuestionRequest request) {
        return api.createChannelPost(channelId, request).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<EntityResponse<JsonObject>> askQuestionAnonymously(int channelId, QuestionRequest request) {
        // Sends the same body as askQuestion, but to the anonymous post endpoint.
        return api.createAnonymousChannelPost(channelId, request).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<EntityResponse<JsonObject>> editPost(int postId, PostEditRequestFactory request) {
        // Edits go through the separate post interface, which sits on the same main client;
        // creating and deleting posts use the main interface.
        return postApi.updatePost(postId, request).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<EntityResponse<JsonObject>> deleteChannelPost(int postId) {
        return api.deletePost(postId).subscribeOn(Schedulers.io());
    }

    public final Single<EntityResponse<JsonObject>> addLikeToPost(int postId) {
        // These are the post-specific like endpoints; addLike and removeLike below take any entity
        // type.
        return api.likePost(postId).subscribeOn(Schedulers.io());
    }

    public final Single<EntityResponse<JsonObject>> removeLikeFromPost(int postId) {
        return api.unlikePost(postId).subscribeOn(Schedulers.io());
    }

    public final Single<EntityResponse<JsonObject>> addLike(String entityType, int entityId) {
        return api.addLike(entityType, entityId).subscribeOn(Schedulers.io());
    }

    public final Single<EntityResponse<JsonObject>> removeLike(String entityType, int entityId) {
        return api.removeLike(entityType, entityId).subscribeOn(Schedulers.io());
    }

    public final Single<Response<DiscussionResponse>> sendCreateDiscussionRequest(DiscussionRequest request) {
        return api.createDiscussion(request).subscribeOn(Schedulers.io());
    }

    // Meetings

    @Override
    public final Single<Response<ListResponse<JsonObject>>> getMeetings() {
        return api.getMeetings().subscribeOn(Schedulers.io());
    }

    public final Single<EntityResponse<JsonObject>> getMeeting(int meetingId) {
        return api.getMeeting(meetingId).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<Response<ObjectResponse>> createMeeting(MeetingCreateRequest request) {
        // Create and edit share one request type; edit adds the meeting id to address the existing
        // meeting.
        return api.createMeeting(request).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<Response<ObjectResponse>> editMeeting(int meetingId, MeetingCreateRequest request) {
        return api.updateMeeting(meetingId, request).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<Response<ApiResult>> removeMeeting(int meetingId) {
        return api.deleteMeeting(meetingId).subscribeOn(Schedulers.io());
    }

    @Override
    public final Single<Response<ApiResult>> changeMeetingStatus(int meetingId, MeetingStatus status) {
        // The status is wrapped in its own request object before it is sent.
        return api.updateMeetingStatus(meetingId, new MeetingStatusRequest(status)).subscribeOn(Schedulers.io());
    }

    // Polls and quizzes

    public final Single<PollInfoResponse> getPollInfo(int pollId) {
        return api.getPoll(pollId).subscribeOn(Schedulers.io());
    }

    /**
     * The polls of an item, found by the item's type and id.
     */
    public final Single<PollInfoResponse> getPollsNew(String type, int id) {
        // The single id is wrapped in a one-element list because the endpoint takes a list of ids;
        // getPolls and getPollsAndQuizzes do the same against other endpoints.
        return api.getPolls(type, Collections.singletonList(id)).subscribeOn(Schedulers.io());
    }

    public final Single<Response<PollListResponse>> getPolls(String type, int id) {
        return api.getRelationshipItems(type, Collections.singletonList(id)).subscribeOn(Schedulers.io());
    }

    public final Single<PollsAndQuizzesResponse> getPollsAndQuizzes(String type, int id) {
        return api.getQuizzesAndPolls(type, Collections.singletonList(id)).subscribeOn(Schedulers.io());
    }

    public final Single<PollsAndQuizzesResponse> loadPollsAndQuizzes() {
        // Returns every poll and quiz, not only those of one item.
        return api.getQuizzesAndPollsList().subscribeOn(Schedulers.io());
    }

    public final Single<EntityResponse<JsonObject>> getQuizFromServer(int quizId) {
        return api.getQuiz(quizId).subscribeOn(Schedulers.io());
    }

    public final Single<VoteResponse> sendPollVotes(List<PollVoteBody> answers) {
        // All answers go into one request, so votes for several polls are sent in one call.
        return api.submitPollVote(new MultiplePollVoteRequest(answers)).subscribeOn(Schedulers.io());
    }

    // Pushes

    public final Single<DataResponse> getPush(int pushId) {
        return api.getPush(pushId).subscribeOn(Schedulers.io());
    }

    public final Single<PushResponse> createPush(CreateOrUpdatePushRequest request) {
        return api.createPush(request).subscribeOn(Schedulers.io());
    }

    public final Completable updatePush(int pushId, CreateOrUpdatePushRequest request) {
        // Completable: success carries no body, and only failure reports anything.
        return api.updatePush(pushId, request).subscribeOn(Schedulers.io());
    }

    public final Completable deletePush(int pushId) {
        return api.deletePush(pushId).subscribeOn(Schedulers.io());
    }

    // Banners

    public final Single<Response<BannerResponse>> getBanners() {
        return api.getBanners().subscribeOn(Schedulers.io());
    }

    // Assets

    public final Single<EntityResponse<JsonObject>> getAsset(int assetId) {
        return api.getAsset(assetId).subscribeOn(Schedulers.io());
    }

    /**
     * Uploads an image as an asset item.
     */
    public final Single<EntityResponse<JsonObject>> createAsset(AssetSource attach) {
        // The source is wrapped in an attachment request for the image-asset endpoint;
        // createTypedAsset instead sends a prepared request to the general asset endpoint.
        return api.createAssetImage(new AttachRequest(attach)).subscribeOn(Schedulers.io());
    }

    public final Single<AssetResponse> createTypedAsset(AssetRequest request) {
        return api.createAsset(request).subscribeOn(Schedulers.io());
    }

    /**
     * One client per app instance; the current one belongs to the instance the app works with.
     */
    public static ApiManager getInstance() {
        // getInstance() and instance() perform the same lookup of the carrier's current client.
        return Companion.getCurrent();
    }

    public static ApiManager instance() {
        return Companion.getCurrent();
    }

    public static ApiManager getInstance(AppInstance instance) {
        // Looks up the client kept by the carrier for the given instance.
        return Companion.getInstance(instance);
    }

    public static final class Companion extends AppInstanceCarrier<ApiManager> {

        private Companion() {
            // The factory passed here is what the carrier uses to make a client for an instance.
            super(AppInstanceFactory.INSTANCE);
        }

        /**
         * Parses the part of an instance content found under path, saves the items and returns
         * them.
         */
        static Single<List<EntityObject>> parseDataToEntitiesList(Companion companion, ContentResponse instance, String path) {
            // Starts from the given content and runs three maps in order: the database query
            // mapper with the content and path, then the data item list mapper, then the
            // data-to-model mapper. No scheduler is set, so the work runs on the subscribing
            // thread.
            return Single.just(instance)
                    .map(new DatabaseQueryMapper<>(instance, path))
                    .map(DataItemListMapper.INSTANCE)
                    .map(DataToModelMapper.INSTANCE);
        }
    }
}
