/*
 * Keeps the signed-in user's session for one app instance in that instance's own preferences file:
 * access and refresh tokens, the user record as JSON, role and group ids and a unique number. A
 * user counts as logged in when the access token is not blank, and getCurrentStatus turns that
 * into AUTHORIZED or ANONYMOUS. init, onAuthorized and clearUserInfo push that status into a
 * subject, which onUserStatusChanged exposes read-only. saveUser writes the JSON first and then
 * the roles, groups and number derived from it, resetting the cached id that getUserId memoizes.
 * logout moves to the main thread and there clears the preferences, instance storage and per-user
 * storage, then republishes the status.
 */
package app.engine.manager;

import app.data.user.storage.UserDataStorage;
import app.zalvero.component.parser.ZalveroNgWrapper;
import app.prefs.IntListPref;
import app.prefs.IntPref;
import app.prefs.PreferencesWrapper;
import app.prefs.StringPref;
import app.model.auth.AuthorizeAnswer;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.campuzcore.util.instancestorage.InstanceStorage;
import biz.i20.campuzcore.util.instancecarrier.AppInstanceCarrier;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;
import app.settings.AppConfig;
import app.access.filter.ContentManager;
import app.user.UserGroup;
import app.user.UserInfoResponse;
import app.user.UserProgram;
import com.google.gson.JsonObject;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public final class DCUserManager extends PreferencesWrapper {
    private final AppInstance zalveroInstance;
    /**
     * A PublishSubject replays nothing, so a subscriber only sees statuses emitted after it
     * subscribes; a late subscriber has to call getCurrentStatus for the present value.
     */
    private final PublishSubject<UserStatus> userStatus;
    private final StringPref accessToken$delegate;
    private final StringPref refreshToken$delegate;
    private final StringPref userAsJson$delegate;
    private final IntListPref roles$delegate;
    private final IntListPref groups$delegate;
    private final IntPref myUniqueNumber$delegate;
    /**
     * Memo for getUserId; null means the id is parsed again from the stored JSON, so saveUser and
     * clearUserInfo set it back to null whenever that JSON changes.
     */
    private Integer cachedUserId;
    /**
     * Entries 0 to 5 are accessToken, refreshToken, userAsJson, roles, groups and myUniqueNumber
     * in that order, and each accessor below indexes into this array, so the order must stay in
     * step with those indices.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DCUserManager.class), "accessToken", "getAccessToken()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DCUserManager.class), "refreshToken", "getRefreshToken()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DCUserManager.class), "userAsJson", "getUserAsJson()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DCUserManager.class), "roles", "getRoles()Ljava/util/List;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DCUserManager.class), "groups", "getGroups()Ljava/util/List;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DCUserManager.class), "myUniqueNumber", "getMyUniqueNumber()I"))};
    public static final Companion Companion = new Companion();
    
    public DCUserManager(@org.jetbrains.annotations.NotNull()
    AppInstance zalveroInstance) {
        // The preferences name is combined with the instance, so each AppInstance keeps its own
        // stored user and tokens.
        super(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("PREFS_USER_MANAGER", zalveroInstance));
        this.zalveroInstance = zalveroInstance;
        PublishSubject<UserStatus> subject = PublishSubject.create();
        userStatus = subject;
        accessToken$delegate = stringPref("access_token", "");
        refreshToken$delegate = stringPref("refresh_token", "");
        // Defaults to an empty JSON object rather than an empty string, so getUserInfo has an
        // object to parse before any user has been saved.
        userAsJson$delegate = stringPref("user_as_json", "{}");
        roles$delegate = intListPref("user_roles");
        groups$delegate = intListPref("user_groups");
        myUniqueNumber$delegate = intPref("PREF_MY_UNIQUE_NUMBER", 0);
    }
    
    private final JsonObject getUserAsJsonObject() {
        // Returns null while logged out even if JSON is stored; callers wrap it with
        // listOfNotNull, which then gives an empty list, and firstOrNull gives null.
        return isLoggedIn() ? CommonUtils.GSON.fromJson(getUserAsJson(), JsonObject.class) : null;
    }
    
    private final String getUserAsJson() {
        return userAsJson$delegate.getValue(this, $$delegatedProperties[2]);
    }
    
    private final void setUserAsJson(String value) {
        userAsJson$delegate.setValue(this, $$delegatedProperties[2], value);
    }
    
    public final void clearUserInfo(int uid) {
        clear();
        InstanceStorage.Companion.getInstance(zalveroInstance).clear();
        UserDataStorage.Companion.getInstance().clearUser(uid);
        cachedUserId = null;
        // init runs after all the clearing, so the status it publishes reflects the cleared state.
        init();
    }
    
    public final void logout() {
        int userId = getUserId();
        // An id of 0 or below is treated as no user, and logout then does nothing at all.
        if (userId > 0) {
            // The single value only serves to hop onto the Android main thread and is ignored, so
            // the clearing runs asynchronously and has not happened yet when logout returns.
            Single source = Single.just(Integer.valueOf(1)).observeOn(AndroidSchedulers.mainThread());
            Consumer<Integer> onSuccess = new Consumer<Integer>() {
                @Override
                public final void accept(Integer integer) {
                    DCUserManager.this.clearUserInfo(userId);
                    // The access code entered for the instance is asked again after a logout.
                    SessionManager.companion.getCurrent().setEnteredCode("");
                }
            };
            Function1<Throwable, Unit> logError = throwable -> {
                Timber.e(throwable);
                return Unit.INSTANCE;
            };
            // The Kotlin logging lambda reaches RxJava's error slot through ConsumerAdapter.
            source.subscribe(onSuccess, new ConsumerAdapter<Throwable>(logError));
        }
    }
    
    public final void saveUser(@org.jetbrains.annotations.NotNull()
    AuthorizeAnswer.User user) {
        // Copies the stored user info with the answer's id and name passed in; which arguments
        // copy$default actually takes is decided by the mask argument, not by the nulls.
        saveUser(UserInfoResponse.UserInfo.copy$default(getUserInfo(), user.getId(), user.getName(), null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, 16777212, null));
    }
    
    public final void saveUser(@org.jetbrains.annotations.NotNull()
    UserInfoResponse.UserInfo info) {
        cachedUserId = null;
        String userAsJsonStr = CommonUtils.GSON.toJson(info);
        setUserAsJson(userAsJsonStr);
        // Parses the just-saved JSON as a "user" entity; if the access token is blank at this
        // point, getUserAsJsonObject returns null and no model is produced.
        DCEntityModel model = CollectionsKt.firstOrNull(new ZalveroNgWrapper(zalveroInstance).parseEntitiesOutside(
                CollectionsKt.listOfNotNull(getUserAsJsonObject()), "user", true));
        if (model != null) {
            new EntityObject(model);
        }
        setRoles(info.getRoles());
        Iterable<UserGroup> groups = info.getGroups();
        // collectionSizeOrDefault sizes the list to the group count, or to 10 when the iterable is
        // not a Collection.
        ArrayList<Integer> groupIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (UserGroup group : groups) {
            groupIds.add(group.getId());
        }
        setGroups(groupIds);
        Integer uniqueNumber = info.getUniqueNumber();
        // A missing unique number is stored as 0, the same value the preference defaults to.
        setMyUniqueNumber(uniqueNumber != null ? uniqueNumber.intValue() : 0);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final List<Integer> getRoles() {
        return roles$delegate.getValue(this, $$delegatedProperties[3]);
    }
    
    public final void setRoles(@org.jetbrains.annotations.NotNull()
    List<Integer> value) {
        roles$delegate.setValue(this, $$delegatedProperties[3], value);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final List<Integer> getGroups() {
        return groups$delegate.getValue(this, $$delegatedProperties[4]);
    }
    
    public final void setGroups(@org.jetbrains.annotations.NotNull()
    List<Integer> value) {
        groups$delegate.setValue(this, $$delegatedProperties[4], value);
    }
    
    public final int getMyUniqueNumber() {
        return ((Number) myUniqueNumber$delegate.getValue(this, $$delegatedProperties[5])).intValue();
    }
    
    public final void setMyUniqueNumber(int value) {
        myUniqueNumber$delegate.setValue(this, $$delegatedProperties[5], Integer.valueOf(value));
    }
    
    @org.jetbrains.annotations.NotNull()
    public final List<UserProgram> getProgramRoles() {
        Iterable<String> storedRoles = getStringSet("user_program_roles");
        ArrayList<UserProgram> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(storedRoles, 10));
        for (String s : storedRoles) {
            // Each stored string is parsed as one JSON-encoded UserProgram, so the result has one
            // entry per stored string.
            list.add(CommonUtils.GSON.fromJson(s, UserProgram.class));
        }
        return list;
    }
    
    public final int getUserId() {
        Integer cached = this.cachedUserId;
        int userId;
        if (cached != null) {
            userId = cached;
        } else {
            // Parses the whole stored JSON; while no user is saved this is the id parsed from the
            // default empty object.
            userId = getUserInfo().getId();
        }
        // The id is cached even when it came from the default JSON. For example, once a user with
        // id 42 is saved, the first call parses and caches 42, and later calls return 42 without
        // parsing.
        this.cachedUserId = userId;
        return userId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final String getAccessToken() {
        return accessToken$delegate.getValue(this, $$delegatedProperties[0]);
    }
    
    public final void setAccessToken(@org.jetbrains.annotations.NotNull()
    String value) {
        accessToken$delegate.setValue(this, $$delegatedProperties[0], value);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final String getRefreshToken() {
        return refreshToken$delegate.getValue(this, $$delegatedProperties[1]);
    }
    
    public final void setRefreshToken(@org.jetbrains.annotations.NotNull()
    String value) {
        refreshToken$delegate.setValue(this, $$delegatedProperties[1], value);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final UserStatus getCurrentStatus() {
        // Depends only on the access token, not on whether user JSON is stored.
        return isLoggedIn() ? UserStatus.AUTHORIZED : UserStatus.ANONYMOUS;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final EntityObject getUserAsEntity() {
        boolean loggedIn = isLoggedIn();
        EntityObject entity = null;
        if (loggedIn) {
            // Prefers the entity ContentManager already holds for type "user" and this id, and
            // only builds one from the stored JSON when none is found.
            EntityObject stored = ContentManager.Companion.getEntityOfType("user", getUserId());
            if (stored == null) {
                JsonObject json = getUserAsJsonObject();
                if (json != null) {
                    DCEntityModel model = CollectionsKt.firstOrNull(new ZalveroNgWrapper(zalveroInstance).parseEntitiesOutside(
                            CollectionsKt.listOfNotNull(json), "user", true));
                    if (model != null) {
                        entity = new EntityObject(model);
                    }
                }
            } else {
                entity = stored;
            }
        }
        return entity;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final UserInfoResponse.UserInfo getUserInfo() {
        // Parses the stored JSON on every call, so each call returns a fresh object and changes to
        // it are not saved.
        return CommonUtils.GSON.fromJson(getUserAsJson(), UserInfoResponse.UserInfo.class);
    }
    
    public final boolean isCurrentUserFilledItsProfile() {
        // The key ends with the user id, so the flag is kept per user; for id 42 the key is
        // "PREF_USER_FILLED_PROFILE42".
        return getBool("PREF_USER_FILLED_PROFILE" + getUserId(), false);
    }
    
    public final void setCurrentUserFilledItsProfile() {
        save("PREF_USER_FILLED_PROFILE" + getUserId(), Boolean.valueOf(true));
    }
    
    public final boolean isLoggedIn() {
        // isBlank is true for an empty or whitespace-only token, so the "" default means logged
        // out.
        return !StringsKt.isBlank(getAccessToken());
    }
    
    // Publishes the current status to the subscribers.
    public final void init() {
        userStatus.onNext(getCurrentStatus());
    }

    // After a login: the status subscribers learn that the user is now authorized.
    public final void onAuthorized() {
        init();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final Observable<UserStatus> onUserStatusChanged() {
        // hide() keeps callers from casting the result back to the subject and emitting statuses
        // themselves.
        return userStatus.hide();
    }
    
    /** The current instance's manager (for Kotlin callers, which can't reach Companion). */
    public static DCUserManager getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion extends AppInstanceCarrier<DCUserManager> {
        
        private Companion() {
            // Passes the constructor, which takes an AppInstance, to AppInstanceCarrier as the
            // factory for managers.
            super(DCUserManager::new);
        }
    }
    
    /**
     * Only two states exist, and getCurrentStatus chooses between them solely by whether the
     * access token is blank.
     */
    public enum UserStatus {
        ANONYMOUS,
        AUTHORIZED
    }
}
