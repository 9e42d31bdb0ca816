/*
 * Answers whether DCUserManager reports a logged-in user; when it does not, it also runs
 * ActionBuilder's auth action through FavoriteUtils before answering false.
 */
package biz.i20.campuzcore.util;

import app.engine.manager.DCUserManager;
import app.synopsis.FavoriteUtils;

import app.entity.factory.ActionBuilder;

/** Guards actions that need a logged-in user. */
public final class AuthGuard {
    public static final AuthGuard INSTANCE = new AuthGuard();

    private AuthGuard() {
    }

    /** True when the user is logged in; otherwise opens the login screen and answers false. */
    public static boolean checkAuthorized() {
        if (DCUserManager.Companion.getInstance().isLoggedIn()) {
            return true;
        }
        // Runs on every failed check, so two checks while logged out run the action twice.
        FavoriteUtils.execute(ActionBuilder.authAction());
        return false;
    }
}
