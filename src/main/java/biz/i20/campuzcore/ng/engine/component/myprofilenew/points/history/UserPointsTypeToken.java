/*
 * Captures the generic List<? extends UserPoints> type so Gson can deserialize the stored JSON
 * list.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history;

import app.user.UserPoints;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UserPointsTypeToken extends TypeToken<List<? extends UserPoints>> {
    UserPointsTypeToken() {
    }
}
