/*
 * Keeps the generic type List<AccessUser> so Gson can restore the cached user list that
 * AccessInteractor stores.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import java.util.List;

public final class AllUsersTypeToken extends com.google.gson.reflect.TypeToken<List<AccessUser>> {
}
