package app.net;

import app.auth.session.AuthSession;

/** Sets the userManager field of {@link TokenInterceptor}. */
public final class UserManagerInjector {

    /**
     * Lets the injection component set the public userManager field from outside the class.
     */
    public static void setUserManager(
            TokenInterceptor interceptor, AuthSession userManager) {
        interceptor.userManager = userManager;
    }
}
