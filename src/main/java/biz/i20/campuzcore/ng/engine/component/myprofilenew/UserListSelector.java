/*
 * Mapping function given to DataObservableWrap that turns each loaded AccessUser into its points
 * list; it holds no state, so one shared instance serves every user.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import biz.i20.campuzcore.ng.engine.component.access.AccessUser;
import app.user.UserPoints;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserListSelector extends Lambda<List<UserPoints>> implements Function1<AccessUser, List<UserPoints>> {
    public static final UserListSelector INSTANCE = new UserListSelector();

    UserListSelector() {
        super(1);
    }

    public final List<UserPoints> invoke(AccessUser it) {
        // A null user throws rather than yielding a null list.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getPoints();
    }
}
