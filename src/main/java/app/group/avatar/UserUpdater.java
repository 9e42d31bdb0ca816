package app.group.avatar;

import biz.i20.campuzcore.ng.engine.component.access.AccessUser;
import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;
import biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history.UserPointsStorage;
import biz.i20.campuzcore.network.ZalveroApiManager;
import biz.i20.campuzcore.saas.ZalveroInstance;
import biz.i20.campuzcore.util.ViewUtil;
import biz.i20.data.database.entity.EntityObject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

@Metadata(
        d1 = {"\u0000.\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0002J\u001e\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00060\n2\u0006\u0010\u000b\u001a\u00020\b2\b\b\u0002\u0010\f\u001a\u00020\rJ\u001e\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\b0\n2\u0006\u0010\u000b\u001a\u00020\b2\b\b\u0002\u0010\f\u001a\u00020\r\u00a8\u0006\u000f"},
        d2 = {"Lbiz/i20/campuzcore/ng/engine/component/util/UserUpdater;", "", "()V", "onUserUpdated", "", "au", "Lbiz/i20/campuzcore/ng/engine/component/access/AccessUser;", "entityToUpdate", "Lbiz/i20/data/database/object/EntityObject;", "update", "Lio/reactivex/Single;", "user", "api", "Lbiz/i20/campuzcore/network/ZalveroApiManager;", "update2", "campuzcore_release"},
        mv = {1, 1, 16}
)
public final class UserUpdater {

    public static final UserUpdater INSTANCE = new UserUpdater();

    // Если api не передан, берётся общий экземпляр
    public static Single loadUserEntity$default(UserUpdater updater, EntityObject user, ZalveroApiManager api, int mask, Object marker) {
        if((mask & 2) != 0) {
            ZalveroApiManager.Companion companion = ZalveroApiManager.Companion;
            api = companion.getInstance();
        }

        return updater.loadUserEntity(user, api);
    }

    private UserUpdater() {
    }

    private final void onUserUpdated(AccessUser user, EntityObject entityToUpdate) {
        entityToUpdate.edit(new UserFieldsWriter(user, entityToUpdate));
        (new UserPointsStorage(entityToUpdate.getId(), ZalveroInstance.Companion.currentServer())).savePoints(user.getPoints());
    }

    public static final void access$onUserUpdated(UserUpdater updater, AccessUser user, EntityObject entityToUpdate) {
        updater.onUserUpdated(user, entityToUpdate);
    }

    /**
     * Загрузить пользователя из сети и обновить
     * поле [user]
     */
    public final Single<AccessUser> update(EntityObject user, ZalveroApiManager api) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        Intrinsics.checkParameterIsNotNull(api, "api");
        Single<Response<EntityResponse<AccessUser>>> responses = api.loadUser(user.getId()).observeOn(AndroidSchedulers.mainThread());
        Single result = responses.doFinally(new RunnableAction(new ProgressBarHideFunction(ViewUtil.INSTANCE))).map(UserResponseUnwrapper.INSTANCE).map((Function)(UserDataProperty.DATA_PROPERTY != null ? new FunctionAdapter(UserDataProperty.DATA_PROPERTY) : UserDataProperty.DATA_PROPERTY)).doOnSuccess(new UserUpdatedHandler(user));
        Intrinsics.checkExpressionValueIsNotNull(result, "api.loadUser(user.id)\n  \u2026onUserUpdated(it, user) }");
        return result;
    }

    public final Single<EntityObject> loadUserEntity(EntityObject user, ZalveroApiManager api) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        Intrinsics.checkParameterIsNotNull(api, "api");
        Single result = api.loadUserJson(user.getId()).observeOn(AndroidSchedulers.mainThread()).doFinally(new RunnableAction(new LoadUserEntityProgressBarHideFunction(ViewUtil.INSTANCE))).map(JsonResponseUnwrapper.INSTANCE).map(EntityWrapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(result, "api.loadUser2(user.id)\n \u2026EntityObject.USER, it)) }");
        return result;
    }
}
