package app.di.module;

import android.content.Context;

import app.auth.session.AuthSession;
import app.auth.session.AuthSessionImpl;

public class PreferencesModule {
    public AuthSession createUserManager(Context context) {
        // Renaming "USER_MANAGER" would leave previously stored session data behind.
        return new AuthSessionImpl(context.getSharedPreferences("USER_MANAGER", Context.MODE_PRIVATE));
    }
}
