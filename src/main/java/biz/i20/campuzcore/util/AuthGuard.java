package biz.i20.campuzcore.util;

import app.engine.manager.DCUserManager;
import app.synopsis.FavoriteUtils;

import biz.i20.campuzcore.ng.action.DCActionFactory;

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
        FavoriteUtils.execute(DCActionFactory.modalToAuth());
        return false;
    }
}
