package app.di.module;

import android.content.Context;

import app.auth.session.AuthSession;
import app.auth.session.AuthSessionImpl;

public class PreferencesModule {
    public AuthSession createUserManager(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. Renaming "USER_MANAGER" would leave previously stored
        // session data behind.
        return new AuthSessionImpl(context.getSharedPreferences("USER_MANAGER", 0));
    }
}
