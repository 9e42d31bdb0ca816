/*
 * Reads the points stored for one user. getPoints builds a fresh UserPointsStorage from the user's
 * id and the chosen AppInstance on every call, so nothing is cached here.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history;

import app.user.UserPoints;
import biz.i20.campuzcore.saas.AppInstance;
import biz.i20.campuzcore.saas.ZalveroServerInfoStorage;
import biz.i20.data.database.entity.EntityObject;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The points of a user kept on the device (UserPointsStorage of the instance), shown before the
 * server's answer arrives.
 */
final class LocalPointsProvider {
    private final EntityObject user;
    private final AppInstance appInstance;

    LocalPointsProvider(EntityObject user, AppInstance appInstance) {
        this.user = user;
        this.appInstance = appInstance;
    }

    /** Bit 2 of the mask: the current instance instead of the given one. */
    LocalPointsProvider(EntityObject user, AppInstance appInstance, int mask, DefaultConstructorMarker marker) {
        // With mask 2 the given appInstance is ignored and the current server from
        // ZalveroServerInfoStorage is used instead; with mask 0 the given one is kept.
        this(user, (mask & 2) != 0 ? ZalveroServerInfoStorage.INSTANCE.getCurrentServer() : appInstance);
    }

    final List<UserPoints> getPoints() {
        return new UserPointsStorage(user.getId(), appInstance).getPoints();
    }
}
