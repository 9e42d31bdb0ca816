/*
 * Per-user preferences cache for a points list, stored as Gson JSON under the key points_<userId>
 * in a preference file named for that user and app instance. getValue and setValue satisfy the
 * Cache interface by delegating to getPoints and savePoints.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history;

import app.user.UserPoints;
import app.prefs.PreferencesWrapper;

import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.campuzcore.util.ZalveroUtil;
import biz.i20.campuzcore.util.CommonUtils;
import biz.i20.campuzcore.util.dataobservable.cache.Cache;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserPointsStorage extends PreferencesWrapper implements Cache<List<UserPoints>> {
    private final int userId;

    private final String computeKeyFor(int userId) {
        return "points_" + userId;
    }

    public final void savePoints(List<UserPoints> points) {
        // A null list is saved as a null string rather than as JSON.
        String asJson = points != null ? CommonUtils.GSON.toJson(points) : null;
        save(computeKeyFor(this.userId), asJson);
    }

    public final List<UserPoints> getPoints() {
        // A missing key defaults to "[]", so a user with nothing saved reads back as an empty
        // list.
        String raw = getString(this.computeKeyFor(this.userId), "[]");
        Type type = new UserPointsTypeToken().getType();
        return CommonUtils.GSON.fromJson(raw, type);
    }

    @Override
    public List<UserPoints> getValue() {
        return this.getPoints();
    }

    @Override
    public void setValue(List<UserPoints> value) {
        this.savePoints(value);
    }

    public UserPointsStorage(int userId, AppInstance appInstance) {
        super(ZalveroUtil.INSTANCE.getPrefsForZalveroInstance("UserPoints_" + userId, appInstance));
        this.userId = userId;
    }

    /**
     * Bit 2 of the mask marks appInstance as omitted, in which case the current server is used
     * instead.
     */
    public UserPointsStorage(int i, AppInstance appInstance, int obj, DefaultConstructorMarker i2) {
        this(i, (obj & 2) != 0 ? ZalveroServerInfoStorage.INSTANCE.getCurrentServer() : appInstance);
    }
}
