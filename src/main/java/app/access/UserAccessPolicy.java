/*
 * Decides whether the current session, or a given entity, may use a named function from
 * AppConfig's function map, for a list of permissions that defaults to VIEW. Entity checks call
 * hasAccessForAnotherTo. Session checks go through runAllOperators, which uses the logged-in
 * user's id, roles and group ids, or anonymous access for guests. Typed checks first try a key
 * suffixed with the entity's name and id, then fall back to the plain function name. Several
 * screen checks pair a typed gate with an optional roles function. One shared object is exposed
 * under two static fields.
 */
package app.access;

import app.access.labels.InstanceFunction;
import app.engine.manager.DCUserManager;
import app.permission.Permission;
import app.settings.AppConfig;
import app.user.UserGroup;
import app.user.UserInfoResponse;

import biz.i20.data.database.entity.EntityObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserAccessPolicy {
    
    /**
     * Each permission must pass hasAccessForAnotherTo for the entity. The first failure returns
     * false, and an empty permission array returns true.
     */
    public final boolean canPerform(EntityObject entityObject, InstanceFunction zalveroFunction, Permission... permissionArr) {
        Intrinsics.checkParameterIsNotNull(entityObject, "user");
        Intrinsics.checkParameterIsNotNull(zalveroFunction, "function");
        Intrinsics.checkParameterIsNotNull(permissionArr, "operators");
        for (Permission permission : permissionArr) {
            if (!zalveroFunction.hasAccessForAnotherTo(entityObject, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Bit 4 of the mask marks the permissions as omitted, so only VIEW is checked; the last
     * argument is ignored.
     */
    public static /* synthetic */ boolean canPerformTypedFunctionWithDefaults$default(UserAccessPolicy userAccessPolicy, EntityObject entityObject, String str, Permission[] permissionArr, int i, Object obj) {
        if ((i & 4) != 0) {
            permissionArr = new Permission[]{Permission.VIEW};
        }
        return userAccessPolicy.canPerformTypedFunction(entityObject, str, permissionArr);
    }

    /**
     * Same VIEW default as the typed variant above, but routes to canPerformFunction, which checks
     * the given entity rather than the session.
     */
    public static /* synthetic */ boolean canPerformFunctionWithDefaults$default(UserAccessPolicy userAccessPolicy, EntityObject entityObject, String str, Permission[] permissionArr, int i, Object obj) {
        if ((i & 4) != 0) {
            permissionArr = new Permission[]{Permission.VIEW};
        }
        return userAccessPolicy.canPerformFunction(entityObject, str, permissionArr);
    }

    /**
     * Returns false when the name is not in the function map; otherwise it hands a copy of the
     * permissions to canPerform.
     */
    public final boolean canPerformFunction(EntityObject entityObject, String str, Permission... permissionArr) {
        Intrinsics.checkParameterIsNotNull(entityObject, "user");
        Intrinsics.checkParameterIsNotNull(str, "functionName");
        Intrinsics.checkParameterIsNotNull(permissionArr, "operators");
        InstanceFunction zalveroFunction = AppConfig.Companion.getInstance().getFunctions().get(str);
        if (zalveroFunction != null) {
            return canPerform(entityObject, zalveroFunction, Arrays.copyOf(permissionArr, permissionArr.length));
        }
        return false;
    }

    /**
     * Checks the current session, not an entity: a missing function gives false, and a found one
     * goes through runAllOperators.
     */
    public final boolean canPerformByName(String str, Permission... permissionArr) {
        Intrinsics.checkParameterIsNotNull(str, "functionName");
        Intrinsics.checkParameterIsNotNull(permissionArr, "operators");
        InstanceFunction zalveroFunction = AppConfig.Companion.getInstance().getFunctions().get(str);
        return zalveroFunction != null ? runAllOperators(zalveroFunction, Arrays.copyOf(permissionArr, permissionArr.length)) : false;
    }

    /**
     * Two-stage check. First, the typed showPointsOnProfile function must grant VIEW to the
     * session. Then, only if rolesOnWhomWeCanSeePoints is in the map, the other user must also
     * pass it. When the first stage passes and the second function is absent, the result is true.
     */
    public final boolean canSeePointsOfUser(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "anotherUser");
        if (canPerformTypedFunctionWithDefaults$default(this, entityObject, "showPointsOnProfile", null, 4, null)) {
            if (isFunctionRegistered("rolesOnWhomWeCanSeePoints")) {
                return canPerformFunctionWithDefaults$default(this, entityObject, "rolesOnWhomWeCanSeePoints", null, 4, null);
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Same two-stage pattern as canSeePointsOfUser, using the chat button and chat roles
     * functions.
     */
    public final boolean canChatWithUser(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "anotherUser");
        if (canPerformTypedFunctionWithDefaults$default(this, entityObject, "showChatButtonOnUserScreen", null, 4, null)) {
            if (isFunctionRegistered("rolesWithWhomWeCanChat")) {
                return canPerformFunctionWithDefaults$default(this, entityObject, "rolesWithWhomWeCanChat", null, 4, null);
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Same two-stage pattern, using the question functions.
     */
    public final boolean canQuestionUser(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "anotherUser");
        if (canPerformTypedFunctionWithDefaults$default(this, entityObject, "showQuestionOnUserScreen", null, 4, null)) {
            if (isFunctionRegistered("rolesWithWhomWeCanQuestion")) {
                return canPerformFunctionWithDefaults$default(this, entityObject, "rolesWithWhomWeCanQuestion", null, 4, null);
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Same two-stage pattern, using the meeting functions.
     */
    public final boolean canMeetUser(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "anotherUser");
        if (canPerformTypedFunctionWithDefaults$default(this, entityObject, "canMeetingOnUserScreen", null, 4, null)) {
            if (isFunctionRegistered("rolesWithWhomWeCanMeeting")) {
                return canPerformFunctionWithDefaults$default(this, entityObject, "rolesWithWhomWeCanMeeting", null, 4, null);
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Single typed VIEW check with no roles stage.
     */
    public final boolean canQuestionOnEvent(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "event");
        return canPerformTypedFunctionWithDefaults$default(this, entityObject, "showQuestionOnEventScreen", null, 4, null);
    }

    public final boolean canMeetOnCalendar() {
        // Mask 2 selects the default VIEW permission; the plain name is looked up for the session,
        // with no entity suffix.
        return canPerformByName$default(this, "canMeetingOnCalendar",null,2,null);
    }

    /** Whether the current session may perform the function (no operator checks). */
    public final boolean isAllowed(String functionName) {
        // With no permissions, runAllOperators returns true, so the result is true exactly when
        // functionName is in the function map.
        return canPerformByName(functionName);
    }

    /**
     * Same lookup as isFunctionRegistered: only key presence counts, not access.
     */
    public final boolean hasFunction(String str) {
        Intrinsics.checkParameterIsNotNull(str, "functionName");
        return AppConfig.Companion.getInstance().getFunctions().containsKey(str);
    }

    // Logged-in users are checked by id, roles and group ids; guests by anonymous access.
    private final boolean runAllOperators(InstanceFunction zalveroFunction, Permission... permissionArr) {
        DCUserManager userManager = DCUserManager.Companion.getInstance();
        // The login state picks which of the two access rules applies to every permission.
        if (userManager.isLoggedIn()) {
            UserInfoResponse.UserInfo userInfo = userManager.getUserInfo();
            for (Permission permission : permissionArr) {
                int userId = userInfo.getId();
                List<Integer> roles = userInfo.getRoles();
                Iterable<UserGroup> groups = userInfo.getGroups();
                // Group ids are collected because hasAccessForMeTo takes ids rather than UserGroup
                // objects; 10 is only the capacity hint used when groups is not a Collection.
                ArrayList<Integer> groupIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
                for (UserGroup group : groups) {
                    groupIds.add(group.getId());
                }
                // Each permission is checked on its own, and the first denial returns false; an
                // empty array reaches the final true.
                if (!zalveroFunction.hasAccessForMeTo(userId, roles, groupIds, permission)) {
                    return false;
                }
            }
        } else {
            // Guests only get anonymous access, with the same first-denial rule.
            for (Permission permission : permissionArr) {
                if (!zalveroFunction.hasAccessForAnonymous(permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Here the permissions are the second parameter, so bit 2 of the mask selects the VIEW
     * default.
     */
    public static /* synthetic */ boolean canPerformByName$default(UserAccessPolicy userAccessPolicy, String str, Permission[] permissionArr, int i, Object obj) {
        if ((i & 2) != 0) {
            permissionArr = new Permission[]{Permission.VIEW};
        }
        return userAccessPolicy.canPerformByName(str, permissionArr);
    }

    /**
     * Builds the key as functionName_type_id. For example, id 7, type "feed" and name
     * "canCommentOnFeed" give "canCommentOnFeed_feed_7".
     */
    public final String buildFunctionName(int i, String str, String str2) {
        Intrinsics.checkParameterIsNotNull(str, "type");
        Intrinsics.checkParameterIsNotNull(str2, "functionName");
        return str2 + '_' + buildTypedName(i, str);
    }

    /**
     * Uses the entity's id, and its getName() as the type part. A null entity gives null instead
     * of a key.
     */
    public final String buildUserFunctionName(EntityObject entityObject, String str) {
        Intrinsics.checkParameterIsNotNull(str, "functionName");
        if (entityObject != null) {
            return instance.buildFunctionName(entityObject.getId(), entityObject.getName(), str);
        }
        return null;
    }

    /**
     * Joins type, then id: type "news" and id 3 give "news_3".
     */
    public final String buildTypedName(int i, String str) {
        Intrinsics.checkParameterIsNotNull(str, "type");
        return str + '_' + i;
    }

    public final boolean canCommentNews(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "news");
        return canPerformTypedFunctionWithDefaults$default(this, entityObject, "rolesCanCommentOnNews", null, 4, null);
    }

    public final boolean canViewPrivateContact(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "user");
        return canPerformTypedFunctionWithDefaults$default(this, entityObject, "canViewPrivateContact", null, 4, null);
    }

    /**
     * Both VIEW and WRITE must pass, unlike canCommentChannel, which checks VIEW only.
     */
    public final boolean canCommentChannelWithAccess(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "chat");
        return canPerformTypedFunction(entityObject, "canCommentOnChannel", Permission.VIEW, Permission.WRITE);
    }

    public final boolean canCommentFeedWithAccess(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "chat");
        return canPerformTypedFunction(entityObject, "canCommentOnFeed", Permission.VIEW, Permission.WRITE);
    }

    /**
     * canCommentNews checks the same function with VIEW only.
     */
    public final boolean canCommentNewsWithAccess(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "news");
        return canPerformTypedFunction(entityObject, "rolesCanCommentOnNews", Permission.VIEW, Permission.WRITE);
    }

    public final boolean canSendPostInNotificationChannel(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "channel");
        return canPerformTypedFunctionWithDefaults$default(this, entityObject, "sendPostInNotificationChannel", null, 4, null);
    }

    public final boolean canSendPostAsPrivateToFeedbackChannel(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "channel");
        return canPerformTypedFunctionWithDefaults$default(this, entityObject, "sendPostAsPrivateToFeedbackChannel", null, 4, null);
    }

    /**
     * Session check by plain name with the VIEW default.
     */
    public final boolean canWriteOnDiscussionChannel() {
        return canPerformByName$default(this, "canWriteWithoutAuthorizationOnDiscussionChannel",null,2,null);
    }

    public final boolean canCommentFeed(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "chat");
        return canPerformTypedFunctionWithDefaults$default(this, entityObject, "canCommentOnFeed", null, 4, null);
    }

    public final boolean canLikeChannel(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "chat");
        return canPerformTypedFunction(entityObject, "canLikeOnChannel", Permission.VIEW, Permission.WRITE);
    }

    public final boolean canLikeNews(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "news");
        return canPerformTypedFunction(entityObject, "rolesCanLikeOnNews", Permission.VIEW, Permission.WRITE);
    }

    public final boolean canCommentChannel(EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(entityObject, "chat");
        return canPerformTypedFunctionWithDefaults$default(this, entityObject, "canCommentOnChannel", null, 4, null);
    }

    /**
     * Decides whether the optional roles stage of the screen checks applies.
     */
    public final boolean isFunctionRegistered(String str) {
        Intrinsics.checkParameterIsNotNull(str, "function");
        return AppConfig.Companion.getInstance().getFunctions().containsKey(str);
    }

    public final String getCanAddToFavoriteKey() {
        return canAddToFavoriteKey;
    }

    /**
     * Session check scoped to an entity. It first looks up the typed key, e.g.
     * "rolesCanLikeOnNews_news_3" for an entity named news with id 3. If nothing is stored there,
     * it falls back to canPerformByName with the plain name, which gives false when that is
     * missing too.
     */
    public final boolean canPerformTypedFunction(EntityObject entityObject, String str, Permission... permissionArr) {
        Intrinsics.checkParameterIsNotNull(str, "functionName");
        Intrinsics.checkParameterIsNotNull(permissionArr, "operators");
        String buildUserFunctionName = buildUserFunctionName(entityObject, str);
        InstanceFunction zalveroFunction = AppConfig.Companion.getInstance().getFunctions().get(buildUserFunctionName);
        if (zalveroFunction == null) {
            return canPerformByName(str, Arrays.copyOf(permissionArr, permissionArr.length));
        }
        return runAllOperators(zalveroFunction, Arrays.copyOf(permissionArr, permissionArr.length));
    }

    private UserAccessPolicy() {
    }
    /**
     * Both fields hold the same object, so callers may use either name.
     */
    public static final UserAccessPolicy instance = new UserAccessPolicy();
    public static final UserAccessPolicy INSTANCE = instance;
    /**
     * Function-name keys exposed through getters; they are not final, but nothing in this class
     * assigns them again.
     */
    private static String canAddToFavoriteKey = "canAddToFavorite";
    private static String showFavoriteOnSelfProfileKey = "showFavoriteOnSelfProfile";


    public final String getShowFavoriteOnSelfProfileKey() {
        return showFavoriteOnSelfProfileKey;
    }
}
