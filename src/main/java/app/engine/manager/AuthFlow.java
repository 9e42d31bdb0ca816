package app.engine.manager;

import app.zalvero.init.ScheduleSynchronizer;
import app.model.auth.AuthRequest;
import app.model.auth.AuthorizeAnswer;
import app.network.ApiManager;
import app.network.response2.AuthTokenResponse;
import app.paging.ErrorMappingKt;
import app.synopsis.schedule.sync.EntityRepository;
import app.user.UserInfoResponse;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;

import io.reactivex.Completable;
import io.reactivex.Single;

@kotlin.Metadata(d1 = "\0j\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0011\b\u0016\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004B-\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u0012\u0006\u0010\u000b\u001a\u00020\f\u0012\u0006\u0010\r\u001a\u00020\u000e\u00a2\u0006\u0002\u0010\u000fJ\u0010\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0013H\u0002J\u000e\u0010\u0014\u001a\u00020\u00112\u0006\u0010\u0015\u001a\u00020\u0016J.\u0010\u0017\u001a\u00020\u00112\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u00192\u0006\u0010\u001b\u001a\u00020\u00192\u0006\u0010\u001c\u001a\u00020\u00192\u0006\u0010\u001d\u001a\u00020\u0019J\u000e\u0010\u001e\u001a\u00020\u00112\u0006\u0010\u0015\u001a\u00020\u0016J\u000e\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020!0 H\u0002J\u0010\u0010\"\u001a\u00020\u00112\u0006\u0010#\u001a\u00020$H\u0002J\u0010\u0010%\u001a\u00020\u00112\u0006\u0010#\u001a\u00020&H\u0002J\u0018\u0010'\u001a\u00020\u00112\u0006\u0010(\u001a\u00020\u00132\u0006\u0010)\u001a\u00020\u0013H\u0002J\u0010\u0010*\u001a\u00020\u00112\u0006\u0010)\u001a\u00020\u0013H\u0002R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006+", d2 = {"Lbiz/i20/campuzcore/ng/engine/manager/AuthFlow;",
        "", "appInstance", "Lbiz/i20/campuzcore/saas/AppInstance;", "(Lbiz/i20/campuzcore/saas/AppInstance;)V", "api",
        "Lbiz/i20/campuzcore/network/ZalveroApiManager;", "um", "Lbiz/i20/campuzcore/ng/engine/manager/DCUserManager;",
        "pbsm", "Lbiz/i20/campuzcore/ng/engine/manager/ZenvirenSettingsManager;", "myScheduleInitSynchronizer",
        "Lbiz/i20/campuzcore/ng/engine/manager/lifecycle/instanceinitprocess/MyScheduleInitSynchronizer;",
        "scheduleSynchronizer", "Lbiz/i20/campuzcore/data/myschedule2/synchronizer/MyScheduleSynchronizer;",
        "(Lbiz/i20/campuzcore/network/ZalveroApiManager;Lbiz/i20/campuzcore/ng/engine/manager/DCUserManager;Lbiz/i20/campuzcore/ng/engine/manager/ZenvirenSettingsManager;Lbiz/i20/campuzcore/ng/engine/manager/lifecycle/instanceinitprocess/MyScheduleInitSynchronizer;Lbiz/i20/campuzcore/data/myschedule2/synchronizer/MyScheduleSynchronizer;)V",
        "afterAuthorize", "Lio/reactivex/Completable;", "prevUserId", "", "auth", "authorizeAction",
        "Lbiz/i20/campuzcore/model/server/instance/AuthorizeAction;", "auth2035", "url", "", "clientId", "clientSecret",
        "code", "grantType", "authForce", "getUserInfo", "Lio/reactivex/Single;",
        "Lbiz/i20/data/ng/model/server/UserInfoResponse;", "saveUserInfo", "info",
        "Lbiz/i20/campuzcore/model/server/instance/AuthorizeAnswer;", "saveUserInfoDetailed",
        "Lbiz/i20/data/ng/model/server/UserInfoResponse$UserInfo;", "syncLocalScheduleImage", "prevId", "userId",
        "updateScheduleFromServer", "campuzcore_release"}, mv = {1, 1, 16})
public final class AuthFlow {
    private final ApiManager api;
    private final DCUserManager userManager;
    private final ZenvirenSettingsManager settingsManager;
    private final ScheduleSynchronizer myScheduleInitSynchronizer;
    private final EntityRepository scheduleSynchronizer;
    
    private final Single<UserInfoResponse> fetchUserInfo() {
        return ErrorMappingKt.mapErrorsToNetworkException(api.getUserInfo());
    }
    
    /**
     * Loads the user profile, stores it, refreshes the schedule and moves the local schedule
     * images of the previous user to the authorized one.
     */
    private final Completable runAfterAuthorize(int prevUserId) {
        return fetchUserInfo()
                .map(new FunctionWrapper<UserInfoResponse, UserInfoResponse.UserInfo>(UserInfoResponse::getData))
                .flatMapCompletable(info -> {
                    int authorizedUserId = info.getId();
                    return saveUserInfoDetailed(info)
                            .andThen(initSchedule(authorizedUserId))
                            .andThen(syncScheduleImages(prevUserId, authorizedUserId));
                });
    }
    
    private final Completable syncScheduleImages(int prevId, int userId) {
        return Completable.fromAction(() -> scheduleSynchronizer.onLogin(prevId, userId));
    }
    
    private final Completable saveUserInfo(AuthorizeAnswer info) {
        return Completable.fromAction(() -> {
            String token = info.getToken();
            userManager.setAccessToken(token == null ? "" : token);
            String sessionToken = info.getRefreshToken();
            userManager.setRefreshToken(sessionToken != null ? sessionToken : "");
            AuthorizeAnswer.User user = info.getUser();
            if (user != null) {
                userManager.saveUser(user);
            }
            settingsManager.saveAuthResponse(info.getZenvirenAuthResponse());
        });
    }
    
    private final Completable saveUserInfoDetailed(UserInfoResponse.UserInfo info) {
        return Completable.fromAction(() -> {
            userManager.saveUser(info);
            userManager.init();
        });
    }
    
    private final Completable initSchedule(int userId) {
        return myScheduleInitSynchronizer.synchronizeWithMySchedule(userId);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Completable authorize(@org.jetbrains.annotations.NotNull()
    AuthRequest authorizeAction) {
        int currentUserId = userManager.getUserId();
        return api.authorize(authorizeAction)
                .flatMapCompletable(new FunctionWrapper<AuthorizeAnswer, Completable>(this::saveUserInfo))
                .andThen(runAfterAuthorize(currentUserId));
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Completable authorizeWithCode(@org.jetbrains.annotations.NotNull()
    java.lang.String url, @org.jetbrains.annotations.NotNull()
    java.lang.String clientId, @org.jetbrains.annotations.NotNull()
    java.lang.String clientSecret, @org.jetbrains.annotations.NotNull()
    java.lang.String code, @org.jetbrains.annotations.NotNull()
    java.lang.String grantType) {
        int currentUserId = userManager.getUserId();
        // The token received for the code is exchanged for a regular authorization
        Single<AuthorizeAnswer> answer = api.authorizeU2035(url, clientId, clientSecret, code, grantType)
                .flatMap(response -> {
                    AuthTokenResponse body = response.body();
                    if (body == null) {
                        throw new NullPointerException();
                    }
                    return api.authorize(AuthRequest.Companion.fromData(body));
                });
        return answer
                .flatMapCompletable(new FunctionWrapper<AuthorizeAnswer, Completable>(this::saveUserInfo))
                .andThen(runAfterAuthorize(currentUserId));
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Completable authForce(@org.jetbrains.annotations.NotNull()
    AuthRequest authorizeAction) {
        int currentUserId = userManager.getUserId();
        return api.authorizeForce(authorizeAction)
                .flatMapCompletable(new FunctionWrapper<AuthorizeAnswer, Completable>(this::saveUserInfo))
                .andThen(runAfterAuthorize(currentUserId));
    }
    
    public AuthFlow(@org.jetbrains.annotations.NotNull()
    ApiManager api, @org.jetbrains.annotations.NotNull()
    DCUserManager um, @org.jetbrains.annotations.NotNull()
    ZenvirenSettingsManager pbsm, @org.jetbrains.annotations.NotNull()
    ScheduleSynchronizer myScheduleInitSynchronizer, @org.jetbrains.annotations.NotNull()
    EntityRepository scheduleSynchronizer) {
        super();
        this.api = api;
        this.userManager = um;
        this.settingsManager = pbsm;
        this.myScheduleInitSynchronizer = myScheduleInitSynchronizer;
        this.scheduleSynchronizer = scheduleSynchronizer;
    }
    
    public AuthFlow(@org.jetbrains.annotations.NotNull()
    AppInstance appInstance) {
        this(ApiManager.getInstance(appInstance), appInstance.userManager(), appInstance.zenvirenSettings(),
                new ScheduleSynchronizer(appInstance), EntityRepository.Companion.get(appInstance));
    }
    
    /**
     * Uses the current app instance.
     */
    public AuthFlow() {
        this(ZalveroServerInfoStorage.INSTANCE.getCurrentServer());
    }
}
