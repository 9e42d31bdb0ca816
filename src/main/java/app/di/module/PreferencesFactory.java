/*
 * Dagger factory for AuthSession. get takes a Context from its provider and passes it to
 * PreferencesModule.createUserManager, which builds an AuthSessionImpl over a private
 * SharedPreferences file.
 */
package app.di.module;

import android.content.Context;

import app.auth.session.AuthSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<AuthSession> {
    private final Provider<Context> context;
    private final PreferencesModule module;

    public PreferencesFactory(PreferencesModule preferencesModule, Provider<Context> context) {
        this.module = preferencesModule;
        this.context = context;
    }

    public static PreferencesFactory create(PreferencesModule preferencesModule, Provider<Context> context) {
        return new PreferencesFactory(preferencesModule, context);
    }

    public static AuthSession provideUserManager(PreferencesModule preferencesModule, Context context) {
        AuthSession createUserManager = preferencesModule.createUserManager(context);
        // Catches a null module result with this message before it is injected.
        Preconditions.checkNotNull(createUserManager, "Cannot return null from a non-@Nullable @Provides method");
        return createUserManager;
    }

    @Override
    public AuthSession get() {
        // Each call creates a new AuthSessionImpl, though all of them are built over the same
        // named preferences file.
        return provideUserManager(this.module, this.context.get());
    }
}
